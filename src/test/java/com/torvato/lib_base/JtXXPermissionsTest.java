/*
 * Checks JtXXPermissions.requestGallery on MainActivity under Robolectric: whether the action
 * runs, whether a system request is made, and how the denial time that MmkvUtils keeps under
 * READ_MEDIA_VIDEO governs the next request. Each requestGallery call builds a new activity and
 * sets succeeded only when the action runs.
 */
package com.torvato.lib_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageManager;

import com.example.module_lzq_haibaohome2536.MainActivity;
import com.hjq.permissions.Permission;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.torvato.lib_base.utils.MmkvUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/** The permission rules: granted runs the action, denied doesn't, a permanent denial is throttled for 24 hours. */
@RunWith(RobolectricTestRunner.class)
public class JtXXPermissionsTest {
    /**
     * Set only by the callback; stays false when the request is refused.
     */
    private final AtomicBoolean succeeded = new AtomicBoolean();

    private MainActivity requestGallery() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The callback is a Kotlin function, so the lambda must return Unit.INSTANCE.
        JtXXPermissions.INSTANCE.requestGallery(activity, () -> {
            succeeded.set(true);
            return Unit.INSTANCE;
        });
        return activity;
    }

    @Test
    public void grantedPermissionsRunTheActionAtOnce() {
        // Holding these two in advance is enough for the action to run with no permission request
        // at all.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.READ_MEDIA_VIDEO, Permission.READ_MEDIA_VISUAL_USER_SELECTED);
        MainActivity activity = requestGallery();
        assertTrue(succeeded.get());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void aPermanentDenialStopsTheActionAndIsThrottledForADay() {
        MainActivity activity = requestGallery();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        // Denies every requested permission, as a system prompt would report.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertFalse(succeeded.get());
        // The denial time is stored in milliseconds under the permission name; being within a
        // minute of now shows it was just written.
        long deniedAt = MmkvUtils.INSTANCE.get(Permission.READ_MEDIA_VIDEO, 0L);
        assertTrue(System.currentTimeMillis() - deniedAt < 60_000);
        assertEquals("权限申请提示", shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // within 24 hours: no system prompt, only the way to the settings
        ShadowAlertDialog.reset();
        MainActivity again = requestGallery();
        assertNull(shadowOf(again).getLastRequestedPermission());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(succeeded.get());

        // a day later the system prompt is shown again
        MmkvUtils.INSTANCE.save(Permission.READ_MEDIA_VIDEO, System.currentTimeMillis() - 25 * 60 * 60 * 1000L);
        assertNotNull(shadowOf(requestGallery()).getLastRequestedPermission());
    }
}
