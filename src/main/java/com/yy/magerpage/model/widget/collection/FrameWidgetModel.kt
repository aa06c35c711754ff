/*
 * Collection widget model whose init block sets its type to FRAME_TYPE each time one is
 * constructed.
 */
package com.yy.magerpage.model.widget.collection

import com.yy.magerpage.model.modelenum.WidgetModelType
import com.yy.magerpage.model.widget.BaseCollectionWidgetModel

class FrameWidgetModel : BaseCollectionWidgetModel() {
    init {
        setType(WidgetModelType.FRAME_TYPE.type)
    }
}
