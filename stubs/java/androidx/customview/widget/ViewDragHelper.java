// Stand-in for AndroidX Customview's ViewDragHelper: captures a view and settles it at a target, half the way each frame.
package androidx.customview.widget;

import android.view.View;

import dragsupport.ThemeUtils;

public class ViewDragHelper {
	public final ThemeUtils mCallback;
	public View mCapturedView;
	private int mFinalLeft;

	public ViewDragHelper(ThemeUtils callback) {
		mCallback = callback;
	}

	public void captureChildView(View child, int activePointerId) {
		mCapturedView = child;
		mCallback.onViewCaptured(child, activePointerId);
	}

	// True when the view still has to move, through continueSettling, to reach the target.
	public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
		mFinalLeft = finalLeft;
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
}
