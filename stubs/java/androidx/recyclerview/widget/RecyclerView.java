// Stand-in for AndroidX RecyclerView: a scrolling list that makes and binds one row per item once it has an adapter and a layout manager; its Adapter and ViewHolder.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
	private Adapter mAdapter;
	private LinearLayoutManager mLayout;

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(Adapter adapter) {
		mAdapter = adapter;
		layoutRows();
	}

	public void setLayoutManager(LinearLayoutManager layout) {
		mLayout = layout;
		layoutRows();
	}

	private void layoutRows() {
		removeAllViews();
		if (mAdapter == null || mLayout == null) {
			return;
		}
		LinearLayout rows = new LinearLayout(getContext());
		rows.setOrientation(mLayout.mOrientation);
		for (int position = 0; position < mAdapter.getItemCount(); position++) {
			// Every row is made and bound at once, always as viewType 0, while AndroidX makes only
			// the visible rows, recycles holders and asks getItemViewType.
			ViewHolder holder = mAdapter.onCreateViewHolder(this, 0);
			mAdapter.onBindViewHolder(holder, position);
			rows.addView(holder.itemView);
		}
		addView(rows);
	}

	/** Makes and binds the rows of a RecyclerView. */
	public abstract static class Adapter {
		public abstract ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

		public abstract void onBindViewHolder(ViewHolder holder, int position);

		public abstract int getItemCount();
	}

	/** One row's view. */
	public abstract static class ViewHolder {
		public final View itemView;

		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}
	}
}
