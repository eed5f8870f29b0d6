/*
 * Immutable holder of a screen's root, its RecyclerView and an int kind, all set once by the
 * constructor.
 */
package base;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_input.
 */
public final class MaterialBinding {
	public final int kind;
	public final LinearLayout root;
	public final RecyclerView recyclerView;

	public MaterialBinding(int kind, LinearLayout root, RecyclerView recyclerView) {
		this.kind = kind;
		this.root = root;
		this.recyclerView = recyclerView;
	}
}
