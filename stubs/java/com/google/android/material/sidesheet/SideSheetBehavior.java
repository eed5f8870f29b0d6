// Stand-in for Material's SideSheetBehavior: the widths a side sheet's offset is computed from.
package com.google.android.material.sidesheet;

import android.view.View;

public class SideSheetBehavior<V extends View> {
	// The sheet's child width.
	public int childWidth;
	// The width of the sheet's parent.
	public int parentWidth;
	// The margin kept inside the parent.
	public int innerMargin;
}
