/*
 * Static helpers that check runtime permissions for contacts, storage, phone state and location,
 * and start the system permission request when a check fails. Each returns true when it treats
 * access as already available and false after firing a request. In the false case the caller must
 * wait for the activity's onRequestPermissionsResult with the matching request code before
 * retrying the guarded action. hasLocationPermission uses its own fixed code; the others take the
 * code from the caller.
 */
package px.peasx.global.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Permission {

    /**
     * Request codes echoed back in onRequestPermissionsResult: hasLocationPermission always uses
     * 101, and 102 is available for callers to pass in.
     */
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 101;
    public static final int STORAGE_PERMISSION_REQUEST_CODE = 102;

    public static boolean contactPermission(Activity context, int code) {
        // A request is made only when neither READ_CONTACTS nor WRITE_CONTACTS is granted; if
        // either one is granted, the method returns true without asking for the other.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS}, code);

            return false;
        } else {
            return true;
        }
    }

    public static boolean storagePermission(Activity context, int code) {

        // Write access is checked and requested first. Read access is requested only on a later
        // call, once write access is granted, so one call starts at most one request. The method
        // returns true only when both are granted.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, code);
            return false;

        } else if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, code);
            return false;

        } else {

            return true;
        }
    }

    public static boolean phoneCallPermission(AppCompatActivity context, int code) {
        // As with contacts, either one of the pair being granted is enough for true.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.PROCESS_OUTGOING_CALLS) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(context,
                    new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.PROCESS_OUTGOING_CALLS}, code);
            Log.d("NORTHWIND_ESTATES: ", "phone permission not granted");
            return false;
        } else {
            return true;

        }
    }

    public static boolean hasLocationPermission(Activity activity) {

        // Fine or coarse location alone counts as granted. The request asks for both, and the user
        // may grant only coarse.
        if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
            return false;

        } else {

            return true;

        }
    }
}
