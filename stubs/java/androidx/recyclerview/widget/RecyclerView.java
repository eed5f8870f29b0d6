// Stand-in for AndroidX RecyclerView: a scrolling list that makes and binds one row per item once it has an adapter and a layout manager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import recycler.ItemAdapter;
import recycler.ItemHolder;

public class RecyclerView extends ScrollView {
	private ItemAdapter mAdapter;
	private LinearLayoutManager mLayout;

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(ItemAdapter adapter) {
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
			ItemHolder holder = mAdapter.onCreateViewHolder(this, 0);
			mAdapter.onBindViewHolder(holder, position);
			rows.addView(holder.itemView);
		}
		addView(rows);
	}
}
