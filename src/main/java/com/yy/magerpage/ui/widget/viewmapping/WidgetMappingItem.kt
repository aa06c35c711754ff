/*
 * Pairs one widget model class with the view class registered to render it.
 */
package com.yy.magerpage.ui.widget.viewmapping

import android.view.View
import com.yy.magerpage.model.widget.BaseWidgetModel
import com.yy.magerpage.ui.widget.view.AbstractMagic
import kotlin.reflect.KClass

/**
 * 双值映射表, 注册控件对应Model与View的关系
 * ViewClass: AbstractMagic
 * ModelClass: BaseWidgetModel
 */
class WidgetMappingItem(val modelClass: KClass<out BaseWidgetModel>, viewClass: KClass<out AbstractMagic<out BaseWidgetModel, out View>>) {

    /**
     * An unchecked cast widens the wildcard type arguments, so callers get a view class typed for
     * BaseWidgetModel and View.
     */
    val viewClass: KClass<out AbstractMagic<BaseWidgetModel, View>> = viewClass as KClass<out AbstractMagic<BaseWidgetModel, View>>
}
