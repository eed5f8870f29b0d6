// Stand-in for AndroidX AppCompat's WindowDecorActionBar: the bar a theme with windowActionBar asks for.
package androidx.appcompat.app;

import android.app.Activity;

public class WindowDecorActionBar extends ActionBar {
	public final Activity mActivity;

	public WindowDecorActionBar(Activity activity) {
		mActivity = activity;
	}

	@Override
	public void setTitle(CharSequence title) {
		// Titles the window, not a decor toolbar as in AndroidX.
		mActivity.getWindow().setTitle(title);
	}
}
