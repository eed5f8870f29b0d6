// Stand-in for AndroidX Core's WindowInsetsCompat: the framework's window insets behind an impl.
package viewsupport;

import android.view.WindowInsets;

public class WindowInsetsWrapper {
	public final WindowInsetsImpl impl;

	public WindowInsetsWrapper(WindowInsets insets) {
		impl = new WindowInsetsImpl(insets);
	}

	public int getSystemWindowInsetLeft() {
		return impl.getSystemWindowInsets().left();
	}

	public int getSystemWindowInsetTop() {
		return impl.getSystemWindowInsets().top();
	}

	public int getSystemWindowInsetRight() {
		return impl.getSystemWindowInsets().right();
	}

	public int getSystemWindowInsetBottom() {
		return impl.getSystemWindowInsets().bottom();
	}
}
