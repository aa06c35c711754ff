/*
 * A row with a title, a description and a checkbox, filled first from XML attributes and then kept
 * current through setters. Checked state is held in three places that setCheckBoxStatus keeps in
 * step: the field, the optional bound template model and the CheckBox.
 */
package com.yy.mobile.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import com.duowan.sydedex.R
import com.yy.mobile.ui.sydedex.template.amuse.model.AmuseSwitchTemplateModel

class ChannelTemplateSwitchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    var mTitle: String = ""
    var mDescription: String = ""
    /**
     * This mirrors the checkbox only when changed through setCheckBoxStatus; taps on the CheckBox
     * itself do not update it.
     */
    var isCheck = false
    private lateinit var titleTextView: TextView
    private lateinit var desTextView: TextView
    private lateinit var checkButton: CheckBox
    var mItemType: ItemTemplateType? = null

    enum class ItemTemplateType {
        NEW_BASE,
        NEW_BASE_N
    }

    /**
     * readAttrs must run before initView, because initView copies the already parsed title,
     * description and checked flag into the inflated views.
     */
    init {
        readAttrs(attrs)
        initView()
    }

    private fun initView() {
        // Attaching to this view means the layout's children become direct children of the row, so
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.gv_template_switch_item, this, true)
        titleTextView = findViewById(R.id.tv_mode_title)
        desTextView = findViewById(R.id.tv_mode_des)
        checkButton = findViewById(R.id.item_check)
        titleTextView.setText(mTitle)
        desTextView.setText(mDescription)
        checkButton.isChecked = isCheck
    }

    private fun readAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChannelTemplateSwitchItemView)
            if (typedArray != null) {

                // A missing attribute yields null, so the current value is kept, which is an empty
                // string at construction.
                mTitle = typedArray.getString(R.styleable.ChannelTemplateSwitchItemView_mode_title) ?: mTitle
                mDescription = typedArray.getString(R.styleable.ChannelTemplateSwitchItemView_des) ?: mDescription
                isCheck = typedArray.getBoolean(R.styleable.ChannelTemplateSwitchItemView_gv_is_checkd, false)
                typedArray.recycle()
            }
        }
    }

    /**
     * When set, this model receives every checked state passed to setCheckBoxStatus, but it is not
     * read back into the view.
     */
    var mAmuseSwitchTemplateModel: AmuseSwitchTemplateModel ?= null

    fun setCheckBoxStatus(isChecked: Boolean) {
        isCheck = isChecked
        mAmuseSwitchTemplateModel?.isChecked = isCheck
        checkButton.isChecked = isCheck
    }

    fun setDescription(des: String) {
        mDescription = des
        desTextView.setText(des)
    }

    fun setTitle(title: String) {
        mTitle = title
        titleTextView.setText(title)
    }
}
