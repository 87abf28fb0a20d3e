/*
 * Checks Android runtime permissions with ContextCompat and logs the current state of three of
 * them for debugging. Nothing here asks the user for a permission; it only reports.
 */
package com.miberix.dialer.helpers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.miberix.dialer.utilities.LogManager;

public class PermissionHelper {
    /**
     * Returns true only for PERMISSION_GRANTED; any other result, such as a denial, gives false.
     */
    public static boolean isPermissionGrantedForUsed(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Writes three debug lines in order: READ_PHONE_STATE, PROCESS_OUTGOING_CALLS, READ_CONTACTS,
     * each through a new LogManager.
     */
    public static void printPermissionStatus(Context context) {
        new LogManager(PermissionHelper.class)
                .printDebug("READ_PHONE_STATE is granted ->",
                        isPermissionGrantedForUsed(context, Manifest.permission.READ_PHONE_STATE));

        new LogManager(PermissionHelper.class)
                .printDebug("PROCESS_OUTGOING_CALL is granted ->",
                        isPermissionGrantedForUsed(context, Manifest.permission.PROCESS_OUTGOING_CALLS));

        new LogManager(PermissionHelper.class)
                .printDebug("READ_CONTACTS is granted ->",
                        isPermissionGrantedForUsed(context, Manifest.permission.READ_CONTACTS));
    }
}
