// Stand-in for AndroidX AppCompat's AlertDialog: its Builder makes a framework AlertDialog from the collected parameters.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
	public static class Builder {
		public final AlertController.AlertParams P = new AlertController.AlertParams();
		private final Context mContext;

		public Builder(Context context) {
			mContext = context;
		}

		/**
		 * Returns a framework dialog, whereas AndroidX's create returns an AppCompat AlertDialog.
		 */
		public android.app.AlertDialog create() {
			return new android.app.AlertDialog.Builder(mContext)
					.setTitle(P.mTitle)
					.setMessage(P.mMessage)
					.setCancelable(P.mCancelable)
					.setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
					.setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener)
					.create();
		}
	}
}
