/*
 * Checks camera and storage permission state against the context held by ContextSetup, so
 * ContextSetup.init must run before any call.
 */
package utils;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.tm.flashlight.call.and.sms.utils.StorageUtils;

import startup.ContextSetup;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean isCameraGranted() {
        return isGranted(Manifest.permission.CAMERA);
    }

    public static boolean isStorageGranted() {
        return isGranted(StorageUtils.storagePermission);
    }

    private static boolean isGranted(String permission) {
        // Only reads the current state and requests nothing. A denied permission and one never
        // asked for both return false.
        return ContextCompat.checkSelfPermission(ContextSetup.getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
