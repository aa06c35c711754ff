/*
 * Holds one shared SquareListModel instance, exposed to Java callers as a static getter through
 * @JvmStatic.
 */
package app.amuse.preload

object PreloadHelpers {
    @JvmStatic
    val helper = SquareListModel()
}
