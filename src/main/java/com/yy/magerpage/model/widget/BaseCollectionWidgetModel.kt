package com.yy.magerpage.model.widget

/**
 * A widget model that holds other widget models (a frame, a slider, ...), laid out in the order
 * they are added.
 */
open class BaseCollectionWidgetModel : BaseWidgetModel() {
    var items: MutableList<BaseWidgetModel> = ArrayList()
}
