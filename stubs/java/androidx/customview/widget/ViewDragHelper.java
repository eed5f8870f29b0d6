// Stand-in for AndroidX Customview's ViewDragHelper: captures a view and settles it at a target, half the way each frame.
package androidx.customview.widget;

import android.view.View;

public class ViewDragHelper {
	public final Callback mCallback;
	public View mCapturedView;
	private int mFinalLeft;

	public ViewDragHelper(Callback callback) {
		mCallback = callback;
	}

	public void captureChildView(View child, int activePointerId) {
		mCapturedView = child;
		mCallback.onViewCaptured(child, activePointerId);
	}

	// True when the view still has to move, through continueSettling, to reach the target.
	public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
		mFinalLeft = finalLeft;
		// Moves the top at once and makes no check for a release in progress, unlike AndroidX,
		// which animates both axes with a scroller and throws outside a release.
		mCapturedView.offsetTopAndBottom(finalTop - mCapturedView.getTop());
		return mCapturedView.getLeft() != finalLeft;
	}

	// Moves the view one step closer; true while it has not arrived.
	public boolean continueSettling(boolean deferCallbacks) {
		int dx = mFinalLeft - mCapturedView.getLeft();
		if (dx != 0) {
			mCapturedView.offsetLeftAndRight(Math.abs(dx) > 1 ? dx / 2 : dx);
			mCallback.onViewPositionChanged(mCapturedView, mCapturedView.getLeft(), mCapturedView.getTop());
		}
		return mCapturedView.getLeft() != mFinalLeft;
	}

	/** What a drag helper asks and tells. */
	public abstract static class Callback {
		public abstract boolean tryCaptureView(View child, int pointerId);

		public abstract void onViewCaptured(View child, int activePointerId);

		public abstract int getViewHorizontalDragRange(View child);

		public abstract int clampViewPositionHorizontal(View child, int left);

		public abstract int clampViewPositionVertical(View child, int top);

		public abstract void onViewPositionChanged(View child, int left, int top);

		public abstract void onViewDragStateChanged(int state);

		public abstract void onViewReleased(View child, float xvel, float yvel);
	}
}
