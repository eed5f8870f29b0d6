// Stand-in for AndroidX RecyclerView's ViewHolder: one row's view.
package recycler;

import android.view.View;

public abstract class ItemHolder {
	public final View itemView;

	public ItemHolder(View itemView) {
		this.itemView = itemView;
	}
}
