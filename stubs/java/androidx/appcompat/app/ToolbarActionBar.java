// Stand-in for AndroidX AppCompat's ToolbarActionBar: the title on the toolbar, its menu filled and handled by the activity.
package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;
import android.widget.Toolbar;

public class ToolbarActionBar extends ActionBar {
	public final Toolbar mToolbar;
	public final Window.Callback mWindowCallback;
	// Toolbar item clicks go to the activity's onOptionsItemSelected.
	public final Toolbar.OnMenuItemClickListener mMenuCallback;

	public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppCompatDelegateImpl.AppCompatWindowCallback callback) {
		mToolbar = toolbar;
		mWindowCallback = callback.mWrapped;
		mMenuCallback = item -> mWindowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
		toolbar.setOnMenuItemClickListener(mMenuCallback);
		setTitle(title);
	}

	@Override
	public void setTitle(CharSequence title) {
		mToolbar.setTitle(title);
	}

	// Fills the toolbar's menu anew through the activity's onCreateOptionsMenu.
	public void invalidateOptionsMenu() {
		// Refills the menu at once and skips onPreparePanel, whereas AndroidX posts the refill and
		// also calls onPreparePanel.
		Menu menu = mToolbar.getMenu();
		menu.clear();
		mWindowCallback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
	}
}
