// Stand-in for AndroidX AppCompat's AlertController: the parameters an AlertDialog.Builder collects.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
	/**
	 * Unlike AppCompat's AlertParams, this one takes no Context.
	 */
	public static class AlertParams {
		public CharSequence mTitle;
		public CharSequence mMessage;
		public boolean mCancelable = true;
		public CharSequence mPositiveButtonText;
		public DialogInterface.OnClickListener mPositiveButtonListener;
		public CharSequence mNegativeButtonText;
		public DialogInterface.OnClickListener mNegativeButtonListener;
	}
}
