/*
 * Builds a widget view for a model by looking up the model's type in WidgetMapping and
 * constructing the mapped view class through its Context-only constructor. The first call
 * registers the SVGA mapping, and the new view then receives its model through updateModel.
 */
package com.yy.magerpage.ui.widget.creator

import android.content.Context
import android.view.View
import com.yy.magerpage.model.modelenum.WidgetModelType
import com.yy.magerpage.model.widget.BaseWidgetModel
import com.yy.magerpage.model.widget.base.SvgaWidgetModel
import com.yy.magerpage.ui.widget.view.AbstractMagic
import com.yy.magerpage.ui.widget.viewmapping.WidgetMapping
import com.yy.mobile.ui.sydedex.channelmsg.view.join.MagicSvgaViewNew
import java.util.concurrent.atomic.AtomicBoolean

object MagicViewCreator {
    /**
     * Set to true by the first createView call, so the SVGA mapping is added at most once.
     */
    private val initMap = AtomicBoolean(false)

    fun createView(model: BaseWidgetModel, context: Context): AbstractMagic<BaseWidgetModel, View>? {
        // Registers the SVGA widget mapping once, on first use
        if (!initMap.getAndSet(true)) {
            WidgetMapping.addWidgetItem(
                WidgetModelType.SVGA_TYPE.type,
                SvgaWidgetModel::class,
                MagicSvgaViewNew::class
            )

        }
        // An unmapped type gives a null item, so no view is built and null is returned.
        val mapItem = WidgetMapping.widgetMapping[model.type]
        val clazz = mapItem?.viewClass
        val view =
            clazz?.java?.getConstructor(
                Context::class.java
            )?.newInstance(context) as AbstractMagic<BaseWidgetModel, View>?
        view?.updateModel(model)

        return view
    }
}
