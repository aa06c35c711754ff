package tv.athena.util.permissions.helper

/**
 * What a permission request does with its result (the granted or denied permissions, or Unit
 * when the user comes back from the settings screen).
 */
interface Action<T> {
    fun onAction(data: T)
}
