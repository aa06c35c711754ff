/*
 * Placeholder widget model whose init block calls the base setter to set its type to BLANK_TYPE
 * each time one is constructed.
 */
package com.yy.magerpage.model.widget.base

import com.yy.magerpage.model.modelenum.WidgetModelType
import com.yy.magerpage.model.widget.BaseWidgetModel

/**
 * 占位component
 */
class BlankWidgetModel : BaseWidgetModel() {
    init {
        setType(WidgetModelType.BLANK_TYPE.type)
    }

}
