// Stand-in for Material's NavigationMenuPresenter: the header and the menu's view, padded for the window insets.
package com.google.android.material.internal;

import android.widget.LinearLayout;

public class NavigationMenuPresenter {
	public int topInset;
	public boolean padTopWhenHeaderEmpty = true;
	public LinearLayout headerLayout;
	public LinearLayout menuView;
}
