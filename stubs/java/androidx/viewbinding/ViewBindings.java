// Stand-in for AndroidX ViewBinding's ViewBindings: a binding's view lookup.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
	public static <T extends View> T findChildViewById(View rootView, int id) {
		return rootView.findViewById(id);
	}
}
