/*
 * Custom shout button that inflates an icon, a tip label and an input box, then applies the
 * ChannelShoutBtn styleable attributes to them. fold and unfold switch between a compact state and
 * an expanded state that fills the row. Both cast layoutParams to LinearLayout.LayoutParams, so
 * the view must sit inside a LinearLayout.
 */
package com.yy.mobile.ui.sydedex.channelview

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.duowan.sydedex.R
import com.yy.mobile.util.pref.CommonPref
import kotlinx.android.synthetic.main.view_channel_shout_btn.view.*

class ChannelShoutBtn : FrameLayout{
    var mContext : Context? =null
    constructor(context: Context):super(context){
        init(context,null)
    }
    constructor(context: Context,attrs: AttributeSet?):super(context,attrs){
        init(context,attrs)
    }
    constructor(context: Context,attrs: AttributeSet?,defStyle: Int):super(context,attrs,defStyle){
        init(context,attrs)
    }

    private fun init(context: Context,attrs: AttributeSet?){
        mContext = context
        LayoutInflater.from(context).inflate(R.layout.view_channel_shout_btn,this)
        // With null attrs the typed array still returns the defaults. The hint and tip then become
        // empty, and the input box becomes GONE.
        val t = context.obtainStyledAttributes(attrs,R.styleable.ChannelShoutBtn)

        // Disabling DISAPPEARING makes hidden children vanish at once, while appearing and
        // changing children still animate. This keeps fold from animating the input box away.
        this.layoutTransition = LayoutTransition().apply {
            disableTransitionType(LayoutTransition.DISAPPEARING)
        }


        t?.apply {
            val iconDrawable = getDrawable(R.styleable.ChannelShoutBtn_iconDrawable_csb)
            shoutIcon.background = iconDrawable

            val tipBackground = getDrawable(R.styleable.ChannelShoutBtn_tipBackground_csb)
            shoutTips.background = tipBackground

            inputBox.hint = getString(R.styleable.ChannelShoutBtn_hint_csb)?:""
            if (getBoolean(R.styleable.ChannelShoutBtn_show_editText,false)) {
                inputBox.visibility = View.VISIBLE
            } else {
                inputBox.visibility = View.GONE
            }
            setTip(getString(R.styleable.ChannelShoutBtn_tip_csb)?:"")
        }

        // The typed array must be recycled once all attributes are read, because it is pooled.
        t?.recycle()
    }

    fun fold(){
        // This cast throws if the parent is not a LinearLayout. Width WRAP_CONTENT with weight 0
        // shrinks the button back to its content.
        val lp = layoutParams as LinearLayout.LayoutParams
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.weight = 0f
        layoutParams = lp
        inputBox.visibility = View.GONE
    }

    fun getInputText():String{
        return inputBox.text.toString()
    }

    fun requestEditTextFocus(){
        // Focusability is enabled before requestFocus, because an unfocusable view would ignore
        // the request.
        inputBox.isFocusable = true
        inputBox.isFocusableInTouchMode = true
        inputBox.requestFocus()
    }

    fun setHint(hint:String){
        inputBox.hint = hint
    }

    fun setTip(tip : String){
        shoutTips.text = tip
    }

    fun unfold(){
        val lp = layoutParams as LinearLayout.LayoutParams
        // Width 0 with weight 1 makes the button take all the leftover space in the LinearLayout
        // row.
        lp.width = 0
        lp.weight = 1f
        layoutParams = lp
        inputBox.visibility = View.VISIBLE

        // The input box takes focus only when the stored K_CHANNEL_SHOUT_STATUS flag is true.
        var unfold = CommonPref.instance().getBoolean("K_CHANNEL_SHOUT_STATUS",false)
        if (unfold) {
            requestEditTextFocus()
        }
    }
}
