// Stand-in for Material's NavigationMenuPresenter: the header and the menu's view, padded for the window insets.
package navigation;

import android.widget.LinearLayout;

public class NavigationMenuHolder {
	public int topInset;
	public boolean padTopWhenHeaderEmpty = true;
	public LinearLayout headerLayout;
	public LinearLayout menuView;
}
