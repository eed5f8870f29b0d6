// Stand-in for AndroidX AppCompat's MenuBuilder: the framework's menu, filled by a MenuInflater.
package menu;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
	public MenuModel(Context context) {
		super(context);
	}
}
