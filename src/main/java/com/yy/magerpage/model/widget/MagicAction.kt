package com.yy.magerpage.model.widget

import android.app.Activity
import android.content.Context

/**
 * What a click on a widget does; MagicViewHelper calls it with the view's context, its activity
 * (null when none is found) and the widget's model.
 */
interface MagicAction {
    fun invoke(context: Context, activity: Activity?, model: BaseWidgetModel)
}
