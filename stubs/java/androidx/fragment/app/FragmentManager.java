// Stand-in for AndroidX Fragment's FragmentManager: queued transactions and pops, run in order on the main thread.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
	public static final int POP_BACK_STACK_INCLUSIVE = 1;

	final FragmentActivity mHost;
	final ArrayList<Fragment> mAdded = new ArrayList<>();
	// Null until a transaction is first added to the back stack.
	public ArrayList<BackStackRecord> mBackStack;
	private final ArrayList<OpGenerator> mPendingActions = new ArrayList<>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	FragmentManager(FragmentActivity host) {
		mHost = host;
	}

	public interface OpGenerator {
		void generateOps();
	}

	public void enqueueAction(OpGenerator action, boolean allowStateLoss) {
		mPendingActions.add(action);
		if (mPendingActions.size() == 1) {
			mHandler.post(this::execPendingActions);
		}
	}

	private void execPendingActions() {
		while (!mPendingActions.isEmpty()) {
			mPendingActions.remove(0).generateOps();
		}
	}

	void addFragment(Fragment fragment) {
		fragment.mHost = mHost;
		ViewGroup container = mHost.findViewById(fragment.mContainerId);
		fragment.mView = fragment.onCreateView(LayoutInflater.from(mHost), container, null);
		container.addView(fragment.mView);
		mAdded.add(fragment);
		fragment.onViewCreated(fragment.mView, null);
	}

	void removeFragment(Fragment fragment) {
		((ViewGroup) fragment.mView.getParent()).removeView(fragment.mView);
		fragment.mView = null;
		mAdded.remove(fragment);
	}

	/** Pops the top entry, or with a name or id the entries above the one that matches it. */
	public class PopBackStackState implements OpGenerator {
		final String mName;
		final int mId;
		final int mFlags;

		public PopBackStackState(String name, int id, int flags) {
			mName = name;
			mId = id;
			mFlags = flags;
		}

		@Override
		public void generateOps() {
			if (mBackStack == null) {
				return;
			}
			int index = mBackStack.size() - 1;
			if (mName != null || mId >= 0) {
				while (index >= 0 && !(mName != null ? mName.equals(mBackStack.get(index).mName) : mId == index)) {
					index--;
				}
				if (index < 0) {
					return;
				}
				if ((mFlags & POP_BACK_STACK_INCLUSIVE) == 0) {
					index++;
				}
			}
			for (int i = mBackStack.size() - 1; i >= Math.max(index, 0); i--) {
				mBackStack.remove(i).popOps();
			}
		}
	}
}
