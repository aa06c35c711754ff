package com.garvato.common.setting

import tv.athena.core.axis.AxisProvider

class `LogFileProvider$$AxisBinder` : AxisProvider<LogFileProvider> {
    /**
     * The older layer's feedback core packs the logs.
     */
    override fun buildAxisPoint(clazz: Class<LogFileProvider>): LogFileProvider {
        return SuggestImpl()
    }
}
