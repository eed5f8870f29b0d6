// Stand-in for AndroidX RecyclerView's Adapter: makes and binds the rows of a RecyclerView.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter {
	public abstract ItemHolder onCreateViewHolder(RecyclerView parent, int viewType);

	public abstract void onBindViewHolder(ItemHolder holder, int position);

	public abstract int getItemCount();
}
