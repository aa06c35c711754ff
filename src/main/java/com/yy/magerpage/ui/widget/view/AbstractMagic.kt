package com.yy.magerpage.ui.widget.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.yy.magerpage.model.widget.BaseWidgetModel

/**
 * A widget's view: a frame holding one content view, laid out from a model. updateModel applies
 * the common part (size, margin, background, click) and then the widget's own part.
 */
abstract class AbstractMagic<M : BaseWidgetModel, V : View>(context: Context) : FrameLayout(context) {

    var mContentView: V? = null
    var model: M? = null
        private set

    init {
        val content = getContentView()
        mContentView = content
        addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The content view; the constructor calls it once to make the view that it adds. A widget may
     * hand back the view it already holds on later calls.
     */
    abstract fun getContentView(): V

    /** Applies the widget's own part of the model to the content view. */
    abstract fun analysisDetailData(model: M)

    fun updateModel(model: M) {
        this.model = model
        MagicViewHelper.analysisBase(this, model)
        analysisDetailData(model)
    }
}
