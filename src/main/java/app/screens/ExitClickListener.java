/*
 * Ends the whole app from a dialog button by finishing the host activity, then every activity in
 * its task, then the process itself.
 */
package app.screens;

import android.content.DialogInterface;

import com.pelmevik.Specific_Gravity.DrawerBaseActivity;

public final class ExitClickListener
implements DialogInterface.OnClickListener {
    public final DrawerBaseActivity activity;

    public ExitClickListener(DrawerBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        activity.finish();
        activity.finishAffinity();
        System.exit(0);
    }
}
