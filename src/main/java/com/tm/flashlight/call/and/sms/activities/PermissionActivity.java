/*
 * Permission screen for camera and phone-state access. Each of two buttons requests one missing
 * permission through ActivityCompat. onResume mirrors the current grants onto two switches, and
 * the next button moves on to Power_Activity only when both are granted. The static checks use the
 * application context, so other screens such as SplashActivity call them without an instance. A
 * second path, checkPermissions, asks through TedPermission for camera and storage and repeats the
 * request after each denial.
 */
package com.tm.flashlight.call.and.sms.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lw.internalmarkiting.MainApplication;
import com.lw.internalmarkiting.ui.activities.DataBindingActivity;
import com.tm.flashlight.call.and.sms.R;
import com.tm.flashlight.call.and.sms.databinding.ActivityPermissionBinding;

import utils.PermissionUtils;

import java.util.List;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

public class PermissionActivity extends DataBindingActivity<ActivityPermissionBinding> {
    public static final int REQUEST_CODE = 555;
    private static final int STORAGE_PERMISSION_REQUEST_CODE = 100;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 101;
    /**
     * True when camera or storage access, as reported by PermissionUtils, is missing.
     */
    private boolean canRequestPermission(){
        return  !PermissionUtils.isCameraGranted() || !PermissionUtils.isCameraGranted() || !PermissionUtils.isStorageGranted() ;
    }

    private void checkPermissions(){
        if (canRequestPermission()){
            requestPermission();
        }
    }

    /**
     * WRITE_EXTERNAL_STORAGE is requested only below Android 10 (Q).
     */
    private String[] getRequiredPermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? new String[]{ Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static boolean hasPhonePermission(){
        return ContextCompat.checkSelfPermission(MainApplication.getContext(), Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasallPermission(){
        return hascameraPermission() && hasPhonePermission() ;
    }

    public static boolean hascameraPermission() {
        return ContextCompat.checkSelfPermission(MainApplication.getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    private boolean allPermissionsGranted() {
        return hasallPermission();
    }

    /**
     * A denial loops back through checkPermissions, so the request repeats while anything is still
     * missing.
     */
    private void requestPermission(){
        TedPermission.create()
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionDenied(List<String> permissions) {
                        checkPermissions();
                    }

                    @Override
                    public void onPermissionGranted() {
                    }

                })
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(getRequiredPermissions())
                .check();
    }

    /**
     * Launch helper. It only builds and starts the intent for this screen.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,PermissionActivity.class));
    }


    /**
     * Uses code 101, the same value as CAMERA_PERMISSION_REQUEST_CODE, so results for the two
     * requests share one code.
     */
    void getRuntimePermission() {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.READ_PHONE_STATE}, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == CAMERA_PERMISSION_REQUEST_CODE ){
            checkPermissions();
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_permission;
    }

    @Override
    protected void onReady() {

        binding.PhoneCall.setOnClickListener(v->{
            if (!hasPhonePermission()) {
                getRuntimePermission();
            }
        });

        binding.Camera.setOnClickListener(v->{
            if (!hascameraPermission()) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
            }
        });


        // Gate: both camera and phone-state access must be granted. finish removes this screen, so
        // back does not return to it.
        binding.btnNext.setOnClickListener(v->{
            if (!allPermissionsGranted()) {
                Toast.makeText(activity, "Please allow permissions!", Toast.LENGTH_SHORT).show();
            } else {
                Power_Activity.start(context);
                finish();
            }
        });
    }

    /**
     * Runs again when the user returns from a permission dialog or system settings, so the
     * switches show the current grants.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.CameraPermission.setChecked(hascameraPermission());
        binding.PhonePermission.setChecked(hasPhonePermission());
    }
}
