package app.drawer;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Drag callback for a swipe-to-dismiss behavior. It moves the view only horizontally, never more
 * than one width from where it was captured.
 */
public final class SwipeDismissCallback extends ViewDragHelper.Callback {
	public final SwipeDismissBehavior swipeBehavior;

	// The active pointer id for the gesture
	public int activePointerId = -1;

	// The left offset of the View when the touch event is received
	public int initialLeft;

	public SwipeDismissCallback(final SwipeDismissBehavior swipeDismissBehavior) {
		this.swipeBehavior = swipeDismissBehavior;
	}

	@Override
	public boolean tryCaptureView(View child, int pointerId) {
		// Only capture the view if we're not already tracking another pointer
		// and the behavior accepts the view.
		return (activePointerId == -1 || activePointerId == pointerId)
				&& swipeBehavior.canSwipeDismissView(child);
	}

	@Override
	public void onViewCaptured(View child, int activePointerId) {
		// Keep track of the pointer that started the gesture
		this.activePointerId = activePointerId;

		// Remember the view's left edge in relation to the touch event
		initialLeft = child.getLeft();
		ViewParent parent = child.getParent();
		if (parent != null) {
			// The flag is set only while the behavior itself asks the parent not to intercept
			swipeBehavior.requestingDisallowInterceptTouchEvent = true;
			parent.requestDisallowInterceptTouchEvent(true);
			swipeBehavior.requestingDisallowInterceptTouchEvent = false;
		}
	}

	@Override
	public int getViewHorizontalDragRange(View view) {
		return view.getWidth(); // swipe right or left can dismiss view of this width
	}

	@Override
	public int clampViewPositionHorizontal(View child, int newLeft) {
		boolean isRtl = ViewCompat.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;
		final int min;
		final int max;

		// swipeDirection picks the allowed direction: 2 both ways, 0 start to end, 1 end to start,
		// and any other value acts like 2. Example: initialLeft 0, width 300, left-to-right,
		// swipeDirection 0 gives a range of 0..300.
		if (swipeBehavior.swipeDirection == 2) {
			// Handle both directions
			min = initialLeft - child.getWidth();
			max = initialLeft + child.getWidth();
		} else if (swipeBehavior.swipeDirection == 0) {
			// Start to end only
			if (isRtl) {
				min = initialLeft - child.getWidth();
				max = initialLeft;
			} else {
				min = initialLeft;
				max = initialLeft + child.getWidth();
			}
		} else if (swipeBehavior.swipeDirection == 1) {
			// End to start only
			if (isRtl) {
				min = initialLeft;
				max = initialLeft + child.getWidth();
			} else {
				min = initialLeft - child.getWidth();
				max = initialLeft;
			}
		} else {
			min = initialLeft - child.getWidth();
			max = initialLeft + child.getWidth();
		}
		return Math.min(Math.max(min, newLeft), max);
	}

	@Override
	public int clampViewPositionVertical(View child, int top) {
		// Returning the current top keeps vertical drags from moving the view.
		return child.getTop();
	}

	@Override
	public void onViewPositionChanged(final View child, final int left, int top) {
		// alphaStartSwipeDistance and alphaEndSwipeDistance are width fractions where fading
		// starts and ends. Example: width 200, start 0.1, end 0.6 keeps the view opaque up to
		// 20 px and transparent from 120 px, with alpha 0.5 at 70 px. When they are equal, the middle branch is never reached, so it cannot divide by zero.
		float startAlphaSwipeDistance = child.getWidth() * swipeBehavior.alphaStartSwipeDistance;
		float endAlphaSwipeDistance = child.getWidth() * swipeBehavior.alphaEndSwipeDistance;
		float swipeDistance = Math.abs(left - initialLeft);
		if (swipeDistance <= startAlphaSwipeDistance) {
			child.setAlpha(1);
		} else if (swipeDistance >= endAlphaSwipeDistance) {
			child.setAlpha(0);
		} else {
			// Opacity decreases as the swipe distance increases
			float fraction = ((swipeDistance - startAlphaSwipeDistance)
					/ (endAlphaSwipeDistance - startAlphaSwipeDistance));

			float alpha = 1 - fraction;
			child.setAlpha(Math.min(Math.max(0f, alpha), 1f));
		}
	}

	@Override
	public void onViewDragStateChanged(int state) {
	}

	@Override
	public void onViewReleased(final View child, float xvel, float yvel) {
		// Reset the active pointer ID
		activePointerId = -1;

		int childWidth = child.getWidth();
		int targetLeft;
		boolean shouldDismiss = false;

		// A dismissed view settles one full width to the left if flung left or released left of
		// its start, otherwise one width to the right. A kept view settles back to initialLeft.
		if (shouldDismiss(child, xvel)) {
			targetLeft = xvel < 0f || child.getLeft() < initialLeft
					? initialLeft - childWidth : initialLeft + childWidth;
			shouldDismiss = true;
		} else {
			targetLeft = initialLeft;
		}

		// When this returns true a SettleRunnable takes over on the next animation frame. When it
		// returns false the view already sits at the target, so a dismissal is reported at once.
		if (swipeBehavior.viewDragHelper.settleCapturedViewAt(targetLeft, child.getTop())) {
			ViewCompat.postOnAnimation(child, new SwipeDismissBehavior.SettleRunnable(swipeBehavior, child, shouldDismiss));
		} else if (shouldDismiss) {
			new SwipeDismissBehavior.SettleRunnable(swipeBehavior, child, true).run();
		}
	}

	private boolean shouldDismiss(View child, float xvel) {
		// A nonzero velocity is judged by its direction alone. With no velocity, the drag distance
		// decides.
		if (xvel != 0f) {
			// A fling dismisses the view only in an allowed direction
			boolean isRtl = ViewCompat.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;
			int swipeDirection = swipeBehavior.swipeDirection;
			if (swipeDirection == 2) {
				return true;
			} else if (swipeDirection == 0) {
				return isRtl ? xvel < 0f : xvel > 0f;
			} else if (swipeDirection == 1) {
				return isRtl ? xvel > 0f : xvel < 0f;
			}
			return false;
		}
		return isOutsideDismissThreshold(child);
	}

	/**
	 * Determine if the view has been dragged at least the dismiss threshold away from
	 * where it was captured.
	 */
	private boolean isOutsideDismissThreshold(View child) {
		// dragDismissThreshold is a width fraction. Example: width 300, 0.5 needs 150 px.
		return Math.abs(child.getLeft() - initialLeft)
				>= Math.round(child.getWidth() * swipeBehavior.dragDismissThreshold);
	}
}
