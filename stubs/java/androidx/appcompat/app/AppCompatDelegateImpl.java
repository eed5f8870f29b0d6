// Stand-in for AndroidX AppCompat's AppCompatDelegateImpl: the action bar state of an AppCompatActivity.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.MenuInflater;
import android.view.Window;
import android.widget.Toolbar;

public class AppCompatDelegateImpl {
	public final Object mHost;
	public ActionBar mActionBar;
	public MenuInflater mMenuInflater;
	public CharSequence mTitle;
	public final AppCompatWindowCallback mAppCompatWindowCallback;

	public AppCompatDelegateImpl(Activity activity) {
		mHost = activity;
		mTitle = activity.getTitle();
		mAppCompatWindowCallback = new AppCompatWindowCallback(activity);
	}

	// Creates the window decor's bar only when the theme asks for a window action bar.
	public void initWindowDecorActionBar() {
		Activity activity = (Activity) mHost;
		// Reads the framework android:windowActionBar attribute, while AndroidX reads AppCompat's
		// own windowActionBar theme attribute when it builds the sub-decor.
		TypedArray a = activity.obtainStyledAttributes(new int[] {android.R.attr.windowActionBar});
		boolean windowActionBar = a.getBoolean(0, false);
		a.recycle();
		if (windowActionBar && mActionBar == null) {
			mActionBar = new WindowDecorActionBar(activity);
		}
	}

	public void invalidateOptionsMenu() {
		if (mActionBar instanceof ToolbarActionBar) {
			((ToolbarActionBar) mActionBar).invalidateOptionsMenu();
		}
	}

	/** The activity's window callback, and the bar that menu callbacks are routed to. */
	public static class AppCompatWindowCallback {
		public final Window.Callback mWrapped;
		public Toolbar.OnMenuItemClickListener mActionBarCallback;

		public AppCompatWindowCallback(Window.Callback wrapped) {
			mWrapped = wrapped;
		}
	}
}
