// Stand-in for AndroidX Core's ViewCompat.getLayoutDirection.
package viewsupport;

import android.view.View;

public final class ViewLayoutDirection {
	public static int getLayoutDirection(View view) {
		return view.getLayoutDirection();
	}
}
