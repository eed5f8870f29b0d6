// Stand-in for Material's SwipeDismissBehavior: its swipe settings, the drag helper that moves the view and the runnable that finishes a settle.
package com.google.android.material.behavior;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import app.drawer.SwipeDismissCallback;

public class SwipeDismissBehavior<V extends View> {
	// The drag helper, driven by this behavior's SwipeDismissCallback.
	public final ViewDragHelper viewDragHelper = new ViewDragHelper(new SwipeDismissCallback(this));
	// True while the behavior itself asks the parent not to intercept touches.
	public boolean requestingDisallowInterceptTouchEvent;
	// Swipe direction: 0 start to end, 1 end to start, 2 both.
	public int swipeDirection = 2;
	// Dismiss threshold, as a fraction of the width.
	public float dragDismissThreshold = 0.5f;
	// Fading starts and ends at these fractions of the width.
	public float alphaStartSwipeDistance = 0f;
	public float alphaEndSwipeDistance = 0.5f;

	// Whether the view may be swiped away; subclasses narrow it.
	public boolean canSwipeDismissView(View view) {
		return true;
	}

	// Keeps the drag helper settling each frame, then hides a dismissed view.
	public static class SettleRunnable implements Runnable {
		public final SwipeDismissBehavior<?> behavior;
		public final View view;
		public final boolean dismiss;

		public SettleRunnable(SwipeDismissBehavior<?> behavior, View view, boolean dismiss) {
			this.behavior = behavior;
			this.view = view;
			this.dismiss = dismiss;
		}

		@Override
		public void run() {
			if (behavior.viewDragHelper.continueSettling(true)) {
				view.postOnAnimation(this);
			} else if (dismiss) {
				// Hides the view, whereas Material calls its OnDismissListener, if one is set, and
				// leaves visibility alone.
				view.setVisibility(View.GONE);
			}
		}
	}
}
