// Stand-in for AndroidX AppCompat's MenuBuilder: the framework's menu, filled by a MenuInflater, and its Callback, told of a chosen item.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;

public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
	public MenuBuilder(Context context) {
		super(context);
	}

	public interface Callback {
		boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

		void onMenuModeChange(MenuBuilder menu);
	}
}
