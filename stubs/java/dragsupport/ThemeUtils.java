// Stand-in for AndroidX Customview's ViewDragHelper.Callback: what a drag helper asks and tells.
package dragsupport;

import android.view.View;

public abstract class ThemeUtils {
	public abstract boolean tryCaptureView(View child, int pointerId);

	public abstract void onViewCaptured(View child, int activePointerId);

	public abstract int getViewHorizontalDragRange(View child);

	public abstract int clampViewPositionHorizontal(View child, int left);

	public abstract int clampViewPositionVertical(View child, int top);

	public abstract void onViewPositionChanged(View child, int left, int top);

	public abstract void onViewDragStateChanged(int state);

	public abstract void onViewReleased(View child, float xvel, float yvel);
}
