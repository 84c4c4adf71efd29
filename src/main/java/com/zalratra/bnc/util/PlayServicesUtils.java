/*
 * Checks whether Google Play services is available. The activity variant also shows a dialog when
 * it is not.
 */
package com.zalratra.bnc.util;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import timber.log.Timber;

public class PlayServicesUtils {

    private static final String TAG = "PlayServicesUtils";

    /**
     * Returns true only for ConnectionResult.SUCCESS. Any other code returns false without any UI.
     */
    public static boolean checkPlayServices(Application application) {

        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(application);
        if (resultCode != ConnectionResult.SUCCESS) {
            return false;
        }

        return true;
    }

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * Any non-success result returns false. A resolvable error shows the Play services error
     * dialog, and an unresolvable one shows a fixed message and logs it.
     */
    public static boolean checkGooglePlayServices(Activity activity) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                // The request code is passed through to the error dialog, and the activity sees it
                // if the resolution flow returns a result.
                apiAvailability.getErrorDialog(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)
                        .show();
            } else {

                // This dialog has no buttons, so the user closes it by back or by tapping outside.
                new AlertDialog.Builder(activity)
                        .setMessage("This device is not supported.")
                        .setTitle("Google Play Services")
                        .show();

                Timber.e("This device is not supported.");
                return false;
            }
            return false;
        }
        return true;
    }

}
