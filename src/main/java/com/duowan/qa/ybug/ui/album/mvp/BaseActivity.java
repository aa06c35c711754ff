/*
 * Base activity that applies the album config on creation and routes runtime permission requests
 * to two overridable callbacks. requestPermissionsIfNeeded finds which of the given permissions
 * are not yet granted. If none are, or the device is below API 23, it calls onPermissionGranted at
 * once; otherwise it asks the system for only those permissions. The system's answer arrives in
 * onRequestPermissionsResult, which calls onPermissionGranted or onPermissionDenied depending on
 * allGranted. Subclasses override those two callbacks and use the requestCode they passed in to
 * tell their requests apart.
 */
package com.duowan.qa.ybug.ui.album.mvp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.app.AppCompatActivity;

import com.duowan.qa.ybug.ui.album.AlbumManager;
import com.duowan.qa.ybug.ui.album.util.AlbumPermissionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity class for MVP pages
 */
@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity implements PageActions {
    /**
     * Ready-made permission groups for requestPermissionsIfNeeded; the media group adds
     * RECORD_AUDIO to camera and storage.
     */
    public static final String[] cameraStoragePermissions = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String[] mediaPermissions = {Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate, so a subclass that calls super.onCreate first already
        // has the album config from AlbumManager applied.
        AlbumPermissionHelper.applyConfig(this, AlbumManager.getInstance().getConfig());
    }

    protected void requestPermissionsIfNeeded(String[] permissions, int requestCode) {
        // Runtime permissions start at API 23; below that they are granted at install, so the
        // granted callback runs synchronously.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> deniedPermission = findDeniedPermissions(this, permissions);
            if (deniedPermission.isEmpty()) {
                onPermissionGranted(requestCode);
            } else {
                // Only the permissions still missing are sent, so a partly granted set asks for
                // the rest alone.
                String[] permissionsToBeRequested = new String[deniedPermission.size()];
                deniedPermission.toArray(permissionsToBeRequested);
                ActivityCompat.requestPermissions(this, permissionsToBeRequested, requestCode);
            }
        } else {
            onPermissionGranted(requestCode);
        }
    }

    /**
     * Final so every subclass result goes through the same granted/denied dispatch; subclasses
     * react by overriding the two callbacks instead.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], @NonNull int[] grantResults) {
        if (allGranted(grantResults)) {
            onPermissionGranted(requestCode);
        } else {
            onPermissionDenied(requestCode);
        }
    }

    /**
     * Default no-op hooks; the same requestCode given to requestPermissionsIfNeeded comes back
     * here.
     */
    protected void onPermissionGranted(int requestCode) {

    }

    protected void onPermissionDenied(int requestCode){

    }

    /**
     * Close current page
     */
    @Override
    public void closePage() {
        onBackPressed();
    }

    private static List<String> findDeniedPermissions(Context context, String... permissions) {
        // The 2 is only a starting capacity; the list grows to hold any number of denied
        // permissions.
        List<String> denyPermissions = new ArrayList<String>(2);
        for (String value : permissions) {
            if (PermissionChecker.checkSelfPermission(context, value) !=
                    PermissionChecker.PERMISSION_GRANTED) {
                denyPermissions.add(value);
            }
        }
        return denyPermissions;
    }

    /**
     * An empty grantResults array, as when the request is interrupted, counts as not granted.
     */
    private static boolean allGranted(int... grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (final int result : grantResults) {
            // A single denial fails the whole request, e.g. [GRANTED, DENIED] leads to
            // onPermissionDenied.
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
}
