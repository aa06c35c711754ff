/*
 * Supplies ITemplateCore to the axis lookup by returning a new TemplateCoreDelegate from every
 * buildAxisPoint call.
 */
package com.garvato.business.template

import app.channel.mapper.TemplateCoreDelegate
import tv.athena.core.axis.AxisProvider

class `ITemplateCore$$AxisBinder` : AxisProvider<ITemplateCore> {

    override fun buildAxisPoint(clazz: Class<ITemplateCore>): ITemplateCore {
        return TemplateCoreDelegate()
    }

}
