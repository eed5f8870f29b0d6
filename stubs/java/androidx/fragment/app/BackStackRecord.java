// Stand-in for AndroidX Fragment's BackStackRecord: a transaction of add and replace ops, undone when popped.
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord implements FragmentManager.OpGenerator {
	static final int OP_REPLACE = 2;

	final FragmentManager mManager;
	final ArrayList<Fragment> mAddedFragments = new ArrayList<>();
	final ArrayList<Integer> mCommands = new ArrayList<>();
	final ArrayList<Fragment> mRemovedFragments = new ArrayList<>();
	boolean mAddToBackStack;
	String mName;

	public BackStackRecord(FragmentManager manager) {
		mManager = manager;
	}

	public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
		fragment.mContainerId = containerViewId;
		mAddedFragments.add(fragment);
		mCommands.add(opcmd);
	}

	public void addToBackStack(String name) {
		mAddToBackStack = true;
		mName = name;
	}

	public void commitInternal(boolean allowStateLoss) {
		// Returns nothing, while AndroidX returns the back stack index.
		mManager.enqueueAction(this, allowStateLoss);
	}

	@Override
	public void generateOps() {
		for (int i = 0; i < mAddedFragments.size(); i++) {
			Fragment fragment = mAddedFragments.get(i);
			if (mCommands.get(i) == OP_REPLACE) {
				for (Fragment old : new ArrayList<>(mManager.mAdded)) {
					if (old.mContainerId == fragment.mContainerId) {
						mManager.removeFragment(old);
						mRemovedFragments.add(old);
					}
				}
			}
			mManager.addFragment(fragment);
		}
		if (mAddToBackStack) {
			if (mManager.mBackStack == null) {
				mManager.mBackStack = new ArrayList<>();
			}
			mManager.mBackStack.add(this);
		}
	}

	// Takes the added fragments away and puts the replaced ones back, their views made again.
	void popOps() {
		for (int i = mAddedFragments.size() - 1; i >= 0; i--) {
			mManager.removeFragment(mAddedFragments.get(i));
		}
		for (Fragment fragment : mRemovedFragments) {
			mManager.addFragment(fragment);
		}
		mRemovedFragments.clear();
	}
}
