// Stand-in for AndroidX Fragment's FragmentManager: queued transactions and pops, run in order on the main thread.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
	public static final int POP_BACK_STACK_INCLUSIVE = 1;
	static final String SAVED_STATE = "android:support:fragments";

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

	/**
	 * allowStateLoss is ignored, whereas AndroidX throws IllegalStateException for a commit that
	 * comes after the state is saved when loss is not allowed.
	 */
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

	/**
	 * Only onCreateView and onViewCreated run, not onAttach, onCreate or the later lifecycle calls
	 * that AndroidX makes, and AndroidX also allows a fragment with no view.
	 */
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

	// Each fragment by class and container, the shown ones first, and each back stack entry by
	// its name, commands and the indexes of its fragments.
	Bundle saveAllState() {
		// Fragment arguments and each fragment's own saved bundle are not kept, unlike AndroidX.
		Bundle state = new Bundle();
		ArrayList<Fragment> fragments = new ArrayList<>(mAdded);
		if (mBackStack != null) {
			ArrayList<Bundle> entries = new ArrayList<>();
			for (BackStackRecord record : mBackStack) {
				Bundle entry = new Bundle();
				entry.putString("name", record.mName);
				entry.putIntegerArrayList("commands", record.mCommands);
				entry.putIntegerArrayList("added", indexes(fragments, record.mAddedFragments));
				entry.putIntegerArrayList("removed", indexes(fragments, record.mRemovedFragments));
				entries.add(entry);
			}
			state.putParcelableArrayList("backStack", entries);
		}
		ArrayList<String> classes = new ArrayList<>();
		ArrayList<Integer> containers = new ArrayList<>();
		for (Fragment fragment : fragments) {
			classes.add(fragment.getClass().getName());
			containers.add(fragment.mContainerId);
		}
		state.putStringArrayList("classes", classes);
		state.putIntegerArrayList("containers", containers);
		state.putInt("shown", mAdded.size());
		return state;
	}

	private static ArrayList<Integer> indexes(ArrayList<Fragment> fragments, ArrayList<Fragment> wanted) {
		ArrayList<Integer> indexes = new ArrayList<>();
		for (Fragment fragment : wanted) {
			if (!fragments.contains(fragment)) {
				fragments.add(fragment);
			}
			indexes.add(fragments.indexOf(fragment));
		}
		return indexes;
	}

	// New fragments of the saved classes; the shown ones are added once the layout is set.
	void restoreAllState(Bundle state) {
		ArrayList<String> classes = state.getStringArrayList("classes");
		ArrayList<Integer> containers = state.getIntegerArrayList("containers");
		ArrayList<Fragment> fragments = new ArrayList<>();
		BackStackRecord shown = new BackStackRecord(this);
		for (int i = 0; i < classes.size(); i++) {
			try {
				fragments.add((Fragment) Class.forName(classes.get(i)).getConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Unable to instantiate fragment " + classes.get(i), e);
			}
			fragments.get(i).mContainerId = containers.get(i);
			if (i < state.getInt("shown")) {
				shown.doAddOp(containers.get(i), fragments.get(i), null, 1);
			}
		}
		shown.commitInternal(false);
		ArrayList<Bundle> entries = state.getParcelableArrayList("backStack");
		if (entries != null) {
			mBackStack = new ArrayList<>();
			for (Bundle entry : entries) {
				BackStackRecord record = new BackStackRecord(this);
				record.addToBackStack(entry.getString("name"));
				record.mCommands.addAll(entry.getIntegerArrayList("commands"));
				for (int index : entry.getIntegerArrayList("added")) {
					record.mAddedFragments.add(fragments.get(index));
				}
				for (int index : entry.getIntegerArrayList("removed")) {
					record.mRemovedFragments.add(fragments.get(index));
				}
				mBackStack.add(record);
			}
		}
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
				// Here an id is the entry's position in the stack, not the id that commit returns
				// as in AndroidX. Inclusive pops only the match, not the entries just below it
				// that share its name.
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
