// Stand-in for AndroidX Core's ViewCompat: the view calls this app makes through it.
package viewsupport;

import android.view.View;

public final class ViewHelper {
	public static void offsetLeftAndRight(View view, int offset) {
		view.offsetLeftAndRight(offset);
	}

	public static WindowInsetsWrapper dispatchApplyWindowInsets(View view, WindowInsetsWrapper insets) {
		return new WindowInsetsWrapper(view.dispatchApplyWindowInsets(insets.impl.insets));
	}

	public static void setOnApplyWindowInsetsListener(View view, InsetsListener listener) {
		view.setOnApplyWindowInsetsListener((v, insets) ->
				listener.onApplyWindowInsets(v, new WindowInsetsWrapper(insets)).impl.insets);
	}
}
