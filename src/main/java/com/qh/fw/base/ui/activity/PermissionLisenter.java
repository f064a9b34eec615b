package com.qh.fw.base.ui.activity;

/**
 * Told once every permission asked for in checkPermissions is held.
 */
public interface PermissionLisenter {
    void onPermissionsGranted();
}
