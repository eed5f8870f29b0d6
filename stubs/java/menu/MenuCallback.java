// Stand-in for AndroidX AppCompat's MenuBuilder.Callback: told of a chosen item.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
	boolean onMenuItemSelected(MenuModel menu, MenuItem item);

	void onMenuModeChange(MenuModel menu);
}
