// Stand-in for AndroidX Core's WindowInsetsCompat.Impl: reads and consumes the framework's insets.
package viewsupport;

import android.view.WindowInsets;

import graphicsupport.InsetValues;

public class WindowInsetsImpl {
	public final WindowInsets insets;

	public WindowInsetsImpl(WindowInsets insets) {
		this.insets = insets;
	}

	public InsetValues getSystemWindowInsets() {
		return new InsetValues(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
				insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
	}

	public WindowInsetsWrapper consumeSystemWindowInsets() {
		return new WindowInsetsWrapper(insets.consumeSystemWindowInsets());
	}
}
