/*
 * A single shared instance, usable wherever an Rx subscription needs a Unit consumer that has no
 * effect.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import io.reactivex.functions.Consumer

/**
 * 无任何操作
 */
object InitViewModelConsumer : Consumer<Unit> {

    override fun accept(unit: Unit) {
    }
}
