/*
 * Holds one permission row's name, title, description and image resource string.
 */
package com.yy.mobile.ui.setting.model

class PermissionBean(
        val permissionName: String,
        val permissionTitle: String,
        val describe: String,
        val resource: String) {
}
