/*
 * Collection widget model whose init block sets its type to SLIDER_TYPE while it is being
 * constructed.
 */
package com.yy.magerpage.model.widget.collection

import com.yy.magerpage.model.modelenum.WidgetModelType
import com.yy.magerpage.model.widget.BaseCollectionWidgetModel

class SliderWidgetModel : BaseCollectionWidgetModel() {
    init {
        setType(WidgetModelType.SLIDER_TYPE.type)
    }
}
