// Stand-in for AndroidX AppCompat's ActionBar: the members this app calls.
package androidx.appcompat.app;

public abstract class ActionBar {
	public abstract void setTitle(CharSequence title);

	public void onDestroy() {
	}
}
