// Stand-in for AndroidX RecyclerView's LinearLayoutManager: rows one below the other.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager {
	/**
	 * Fixed vertical, unlike AndroidX's settable orientation.
	 */
	public final int mOrientation = LinearLayout.VERTICAL;

	public LinearLayoutManager(Context context) {
	}
}
