// Stand-in for AndroidX DrawerLayout: content below, drawers (children with a horizontal layout_gravity) shown only while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
	// Created lazily: null means no listeners yet.
	public ArrayList<DrawerListener> mListeners;

	public DrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public interface DrawerListener {
		void onDrawerOpened(View drawerView);

		void onDrawerClosed(View drawerView);
	}

	private int absoluteHorizontalGravity(int gravity) {
		return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
	}

	private boolean isDrawerView(View child) {
		int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
		return gravity != LayoutParams.UNSPECIFIED_GRAVITY && absoluteHorizontalGravity(gravity) != 0;
	}

	@Override
	public void onViewAdded(View child) {
		super.onViewAdded(child);
		if (isDrawerView(child)) {
			// Hides a drawer with GONE; AndroidX keeps it laid out off screen and slides it in.
			child.setVisibility(GONE);
		}
	}

	public View findDrawerWithGravity(int gravity) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (isDrawerView(child) && absoluteHorizontalGravity(((LayoutParams) child.getLayoutParams()).gravity)
					== absoluteHorizontalGravity(gravity)) {
				return child;
			}
		}
		return null;
	}

	public boolean isDrawerOpen(View drawer) {
		// Visibility stands for open here; AndroidX tracks an open-state flag that is set when the
		// slide finishes.
		return drawer.getVisibility() == VISIBLE;
	}

	public void openDrawer(View drawer) {
		drawer.setVisibility(VISIBLE);
		notifyListeners(drawer, true);
	}

	private void notifyListeners(View drawer, boolean opened) {
		if (mListeners != null) {
			for (DrawerListener listener : mListeners) {
				if (opened) {
					listener.onDrawerOpened(drawer);
				} else {
					listener.onDrawerClosed(drawer);
				}
			}
		}
	}

	public void closeDrawers() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (isDrawerView(child) && isDrawerOpen(child)) {
				child.setVisibility(GONE);
				notifyListeners(child, false);
			}
		}
	}
}
