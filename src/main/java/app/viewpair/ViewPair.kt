/*
 * Pairs a view with an untyped associated value; it has no other behaviour.
 */
package app.viewpair

import android.view.View

class ViewPair(val view: View, val what: Any) {

}
