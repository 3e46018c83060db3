/*
 * Picks and wraps one of two torch back ends: CameraNew switches the flash through CameraManager
 * torch mode, CameraOld through the legacy Camera parameters. getCamera reads the chosen camera
 * index and a cached hasFlash flag from the FlashOnCall preferences, stores the index in a static
 * field that both back ends read, and returns a new instance. Callers then use open, startFlash,
 * stopFlash and release. CameraOld does nothing in its flash calls until open has run, while
 * CameraNew writes false to the hasFlash preference when a camera access fails, which sends later
 * getCamera calls to CameraOld.
 */
package com.tm.flashlight.call.and.sms.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import com.tm.flashlight.call.and.sms.activities.Main2Activity;

public abstract class CameraSupport {

    /**
     * Position in the device's camera list, overwritten on every getCamera call and shared by all
     * instances; CameraNew maps it through getCameraIdList, CameraOld passes it straight to
     * Camera.open.
     */
    private static int cameraId;
    /**
     * Preference key for the cached flash availability; it defaults to true when unset, so a fresh
     * install gets CameraNew on the versions that allow it.
     */
    static String HASFLASH = "hasFlash";
    /**
     * Set only by CameraNew's constructor; CameraOld leaves it null and never reads it.
     */
    SharedPreferences sharedPreferences;

    public static CameraSupport getCamera(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(AppConstant.PREF_NAME, Context.MODE_PRIVATE);
        // Index 1 is used until a camera option has been saved; the value lands in the static
        // field before any instance is built.
        cameraId = sharedPreferences.getInt(Main2Activity.CAMERA_OPTION, 1);
        // Samsung devices get the torch back end from Android M, others only from N, and older
        // versions always get CameraOld. Example: a non-Samsung device on M with hasFlash unset
        // fails both tests and gets CameraOld.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.BRAND.contains("samsung")) {
            if (sharedPreferences.getBoolean(HASFLASH, true)) {
                return new CameraNew(context);
            } else
                return new CameraOld();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (sharedPreferences.getBoolean(HASFLASH, true)) {
                return new CameraNew(context);
            } else
                return new CameraOld();
        } else {
            return new CameraOld();
        }
    }

    public abstract boolean hasFlash();

    public abstract CameraSupport open();

    public abstract void release();

    public abstract void startFlash();

    public abstract void stopFlash();

    static class CameraNew extends CameraSupport {

        private CameraManager camManager;

        public CameraNew(Context context) {
            sharedPreferences = context.getSharedPreferences(AppConstant.PREF_NAME, Context.MODE_PRIVATE);
            camManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        }

        @Override
        public boolean hasFlash() {
            try {
                // An index past the end of the id list throws here, and the catch below turns that
                // into false.
                String cameraId = camManager.getCameraIdList()[CameraSupport.cameraId];
                CameraCharacteristics cameraCharacteristics = camManager.getCameraCharacteristics(cameraId);
                // Unboxes the characteristic, so a null value throws and is handled like any other
                // failure.
                boolean hasFlash = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                // Caches the answer so the next getCamera can choose a back end without querying
                // the camera.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(HASFLASH, hasFlash);
                editor.apply();
                return hasFlash;
            } catch (Throwable e) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(HASFLASH, false);
                editor.apply();
                return false;
            }
        }

        @Override
        @SuppressLint("MissingPermission")
        public CameraSupport open() {
            try {
                // Only lists the cameras and opens no device, because the torch calls below work
                // by camera id alone; any exception is dropped.
                camManager.getCameraIdList();
            } catch (Exception e) {
            }
            return this;
        }

        @Override
        public void release() {
            try {
                if (camManager != null) {
                    // Releasing only turns the torch off; the CameraManager stays usable
                    // afterwards.
                    String cameraId = camManager.getCameraIdList()[CameraSupport.cameraId];
                    camManager.setTorchMode(cameraId, false);
                }
            } catch (CameraAccessException e) {
                // A failed access marks the flash as unavailable, so later getCamera calls return
                // CameraOld.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(HASFLASH, false);
                editor.apply();
            }
        }

        @Override
        public void startFlash() {
            try {
                if (camManager != null) {
                    String cameraId = camManager.getCameraIdList()[CameraSupport.cameraId];
                    // Only CameraAccessException is caught, so an unchecked failure such as a bad
                    // index reaches the caller.
                    camManager.setTorchMode(cameraId, true);
                }
            } catch (CameraAccessException e) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(HASFLASH, false);
                editor.apply();
            }
        }

        @Override
        public void stopFlash() {
            try {
                if (camManager != null) {
                    String cameraId = camManager.getCameraIdList()[CameraSupport.cameraId];
                    camManager.setTorchMode(cameraId, false);
                }
            } catch (CameraAccessException e) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(HASFLASH, false);
                editor.apply();
            }
        }

    }


    /**
     * Holds an opened legacy Camera between open and release; each flash call is a no-op while
     * mCamera is null.
     */
    static class CameraOld extends CameraSupport {

        private Camera mCamera;
        private Camera.Parameters mParams;

        @Override
        public boolean hasFlash() {
            return false;
        }

        @Override
        public CameraSupport open() {
            // Reads the shared static index at this moment, so a getCamera call made after this
            // instance was built changes which camera opens.
            mCamera = Camera.open(cameraId);
            mParams = mCamera.getParameters();
            mCamera.startPreview();
            return this;
        }


        @Override
        public void release() {
            if (mCamera != null) {
                mCamera.release();
                // Clearing the reference turns later start and stop calls into no-ops instead of
                // calls on a released camera.
                mCamera = null;
            }
        }

        @Override
        public void startFlash() {
            if (mCamera != null) {
                // Parameters are re-read each time, so torch mode is applied to the camera's
                // current settings rather than to the copy taken in open.
                mParams = mCamera.getParameters();
                mParams.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                mCamera.setParameters(mParams);
            }
        }

        @Override
        public void stopFlash() {
            if (mCamera != null) {
                mParams = mCamera.getParameters();
                // Parameters are written back only when the torch is on; otherwise nothing is
                // changed.
                if (mParams.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH)) {
                    mParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    mCamera.setParameters(mParams);
                }
            }
        }

    }
}
