/**
 * Stand-in for XXPermissions (not served on Maven Central): the answer to one request.
 * All granted: only onGranted(all, true). Otherwise onGranted(granted, false) when some were
 * granted, then onDenied(denied, doNotAskAgain), where doNotAskAgain means the system will no
 * longer show its prompt for at least one of them.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
