package tv.athena.util.permissions.setting

/**
 * Told when the user comes back from the app's settings screen.
 */
interface IRequestSettingCallback {
    fun onFromSettingReturn()
}
