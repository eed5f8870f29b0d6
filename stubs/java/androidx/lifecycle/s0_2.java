// Stand-in for Material's SwipeDismissBehavior.SettleRunnable: keeps the drag helper settling each frame, then hides a dismissed view.
package androidx.lifecycle;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class s0_2 implements Runnable {
	public final SwipeDismissBehavior<?> behavior;
	public final View view;
	public final boolean dismiss;

	public s0_2(SwipeDismissBehavior<?> behavior, View view, boolean dismiss) {
		this.behavior = behavior;
		this.view = view;
		this.dismiss = dismiss;
	}

	@Override
	public void run() {
		if (behavior.a.continueSettling(true)) {
			view.postOnAnimation(this);
		} else if (dismiss) {
			view.setVisibility(View.GONE);
		}
	}
}
