/*
 * Holds one top tab's target top and subTop indices, plus a flag cleared once it is handed out.
 */
package app.tabconfig

class TopTabConfig(
    var desc: String? = null,
    var top: Int = 0,
    var subTop: Int = 0,
    var unused: Boolean = true
) {

    override fun toString(): String {
        return "TopTabConfig(desc=$desc, top=$top, subTop=$subTop, unused=$unused)"
    }

}
