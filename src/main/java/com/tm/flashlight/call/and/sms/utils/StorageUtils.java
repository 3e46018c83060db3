/*
 * Picks which external-storage permission to request depending on whether the device runs API 29
 * (Android 10) or later.
 */
package com.tm.flashlight.call.and.sms.utils;

import android.Manifest;
import android.os.Build;

public class StorageUtils {
    public static boolean isSDKGreaterOR29() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
    public static final String storagePermission= isSDKGreaterOR29() ? Manifest.permission.READ_EXTERNAL_STORAGE:Manifest.permission.WRITE_EXTERNAL_STORAGE;


}
