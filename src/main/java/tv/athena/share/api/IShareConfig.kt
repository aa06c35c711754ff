package tv.athena.share.api

/**
 * The share settings; [apply] puts them into effect.
 */
interface IShareConfig {
    fun apply(): Boolean
}
