/*
 * Carries the bottom, top and sub-top tab indices to open, plus a flag cleared once used.
 */
package app.tabconfig

class MainTabConfig(
    var bottomTab: Int = 4,
    var topTab: Int = 0,
    var subTopTab: Int = 0,
    var unused: Boolean = true
) {

    override fun toString(): String {
        return "MainTabConfig(bottom=$bottomTab, top=$topTab, subTop=$subTopTab, unused=$unused)"
    }

    companion object

}
