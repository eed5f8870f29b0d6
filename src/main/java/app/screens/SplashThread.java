/*
 * Waits 3.5 seconds on a background thread, then opens DrawerBaseActivity and closes the splash
 * activity.
 */
package app.screens;

import android.content.Intent;

import com.pelmevik.Specific_Gravity.DrawerBaseActivity;
import com.pelmevik.Specific_Gravity.SplashActivity;

public final class SplashThread
extends Thread {
    public final SplashActivity activity;

    public SplashThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(3500L);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        finally {
            // Always move on to the main screen, even if the wait was interrupted
            Intent intent = new Intent(activity, DrawerBaseActivity.class);
            activity.startActivity(intent);
            // Finishing the splash removes it from the back stack, so pressing Back on the main
            // screen does not return here.
            activity.finish();
        }
    }
}
