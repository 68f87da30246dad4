/**
 * Stand-in for XXPermissions (not served on Maven Central): checks runtime permissions with
 * ContextCompat and asks for the missing ones through the activity's result registry
 * (ActivityResultContracts.RequestMultiplePermissions), then answers an {@link OnPermissionCallback}.
 */
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    /** The context must be a ComponentActivity (every screen of the app is one): its registry asks. */
    public void request(OnPermissionCallback callback) {
        LinkedHashSet<String> ask = new LinkedHashSet<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                ask.add(systemName(permission));
            }
        }
        if (ask.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        ComponentActivity activity = (ComponentActivity) context;
        @SuppressWarnings({"unchecked", "rawtypes"})
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissions#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    answer(activity, result, callback);
                });
        launcher[0].launch(ask.toArray(new String[0]));
    }

    private void answer(Activity activity, Map<String, Boolean> result, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : permissions) {
            String name = systemName(permission);
            if (name == null || Boolean.TRUE.equals(result.get(name))
                    || (!result.containsKey(name) && isGranted(activity, permission))) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // An empty result means the prompt was interrupted, not that the user refused.
                if (!result.isEmpty() && !ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) {
                    doNotAskAgain = true;
                }
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        callback.onDenied(denied, doNotAskAgain);
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        String name = systemName(permission);
        return name == null || ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The permission the running system actually knows for the given one, or null when there is
     * nothing to ask there (counted as granted):
     * - READ_MEDIA_VISUAL_USER_SELECTED (partial photo access) exists from Android 14; before, the
     *   full media permission already covers it;
     * - READ_MEDIA_IMAGES / VIDEO / AUDIO exist from Android 13; before, READ_EXTERNAL_STORAGE
     *   gave the same access;
     * - WRITE_EXTERNAL_STORAGE grants nothing from Android 11 on (scoped storage): the system no
     *   longer gives it, and media is written through MediaStore without it.
     */
    private static String systemName(String permission) {
        int sdk = Build.VERSION.SDK_INT;
        switch (permission) {
            case Permission.READ_MEDIA_VISUAL_USER_SELECTED:
                return sdk >= 34 ? permission : null;
            case Permission.READ_MEDIA_IMAGES:
            case Permission.READ_MEDIA_VIDEO:
            case Permission.READ_MEDIA_AUDIO:
                return sdk >= 33 ? permission : Manifest.permission.READ_EXTERNAL_STORAGE;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return sdk >= 30 ? null : permission;
            default:
                return permission;
        }
    }

    /** Opens the app's page in the system settings, where its permissions are switched on. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
