package com.yy.magerpage.ui.widget.viewmapping

import android.view.View
import com.yy.magerpage.model.widget.BaseWidgetModel
import com.yy.magerpage.ui.widget.view.AbstractMagic
import kotlin.reflect.KClass

/**
 * The registry of widget types: type string to its model and view classes.
 */
object WidgetMapping {
    val widgetMapping: HashMap<String, WidgetMappingItem> = HashMap()

    fun addWidgetItem(
        type: String,
        modelClass: KClass<out BaseWidgetModel>,
        viewClass: KClass<out AbstractMagic<out BaseWidgetModel, out View>>
    ) {
        widgetMapping[type] = WidgetMappingItem(modelClass, viewClass)
    }
}
