// Stand-in for AndroidX Core's WindowInsetsCompat: the framework's window insets behind an impl.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class WindowInsetsCompat {
	public final Impl impl;

	public WindowInsetsCompat(WindowInsets insets) {
		impl = new Impl(insets);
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

	/** Reads and consumes the framework's insets. */
	public static class Impl {
		public final WindowInsets insets;

		public Impl(WindowInsets insets) {
			this.insets = insets;
		}

		public Insets getSystemWindowInsets() {
			// Always builds a new Insets, whereas AndroidX's Insets.of returns the shared NONE
			// when all four edges are zero.
			return new Insets(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
					insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
		}

		public WindowInsetsCompat consumeSystemWindowInsets() {
			return new WindowInsetsCompat(insets.consumeSystemWindowInsets());
		}
	}
}
