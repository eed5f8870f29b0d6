// Stand-in for Material's SideSheetBehavior: the widths a side sheet's offset is computed from.
package com.google.android.material.sidesheet;

import android.view.View;

public class SideSheetBehavior<V extends View> {
	// The sheet's child width.
	public int l;
	// The width of the sheet's parent.
	public int m;
	// The margin kept inside the parent.
	public int n;
}
