// Stand-in for AndroidX Core's ViewCompat: the view calls this app makes through it.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
	public static void offsetLeftAndRight(View view, int offset) {
		view.offsetLeftAndRight(offset);
	}

	public static WindowInsetsCompat dispatchApplyWindowInsets(View view, WindowInsetsCompat insets) {
		// Always wraps the result anew; AndroidX returns the same insets object when dispatch
		// leaves them unchanged.
		return new WindowInsetsCompat(view.dispatchApplyWindowInsets(insets.impl.insets));
	}

	public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
		view.setOnApplyWindowInsetsListener((v, insets) ->
				listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).impl.insets);
	}

	public static int getLayoutDirection(View view) {
		return view.getLayoutDirection();
	}

	public static void postInvalidateOnAnimation(View view) {
		view.postInvalidateOnAnimation();
	}

	public static void postOnAnimation(View view, Runnable action) {
		view.postOnAnimation(action);
	}
}
