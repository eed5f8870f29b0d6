// Stand-in for AndroidX Core's ViewCompat animation-frame posting.
package viewsupport;

import android.view.View;

public final class ViewPosting {
	public static void postInvalidateOnAnimation(View view) {
		view.postInvalidateOnAnimation();
	}

	public static void postOnAnimation(View view, Runnable action) {
		view.postOnAnimation(action);
	}
}
