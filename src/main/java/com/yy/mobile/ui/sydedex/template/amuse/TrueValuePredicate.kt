/*
 * Passes only true values, so false emissions are filtered out.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import io.reactivex.functions.Predicate

object TrueValuePredicate : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean {
        return it
    }

}
