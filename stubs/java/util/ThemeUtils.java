// Stand-in for AndroidX ViewBinding's ViewBindings.findChildViewById.
package util;

import android.view.View;

public final class ThemeUtils {
	public static View findChild(View rootView, int id) {
		return rootView.findViewById(id);
	}
}
