/*
 * Extension functions on ViewHolderCreator that each look up a child view with the creator's
 * findViewById, change one property, listener or child list on it, and return the creator itself
 * so calls chain. The type argument given to findViewById matches the setter used: TextView,
 * ImageView or ViewGroup. Nothing is cached between calls, so a later setter on the same view
 * overwrites an earlier one.
 */
package com.yy.mobile.ui.widget.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import kotlin.Pair

/**
 * Inside run the receiver is the found view, so the labelled this@visible is needed to return the
 * creator rather than the view; the other functions here follow the same pattern.
 */
fun <T> ViewHolderCreator<T>.visible(@IdRes id: Int) = findViewById<View>(id).run {
    visibility = View.VISIBLE
    this@visible
}

fun <T> ViewHolderCreator<T>.gone(@IdRes id: Int) = findViewById<View>(id).run {
    visibility = View.GONE
    this@gone
}

fun <T> ViewHolderCreator<T>.invisible(@IdRes id: Int) = findViewById<View>(id).run {
    visibility = View.INVISIBLE
    this@invisible
}

fun <T> ViewHolderCreator<T>.visibility(@IdRes id: Int, visibility: Int) = findViewById<View>(id).run {
    this.visibility = visibility
    this@visibility
}

fun <T> ViewHolderCreator<T>.clicked(@IdRes id: Int, listener: View.OnClickListener?) = findViewById<View>(id).run {
    setOnClickListener(listener)
    this@clicked
}

/**
 * If viewHolder or its itemView is null, the listener is silently not set, yet the second run
 * still returns the creator; passing a null listener clears an existing one.
 */
fun <T> ViewHolderCreator<T>.itemClicked(listener: View.OnClickListener?) = viewHolder?.itemView?.run {
    setOnClickListener(listener)
}.run { this@itemClicked }

fun <T> ViewHolderCreator<T>.longClicked(@IdRes id: Int, listener: View.OnLongClickListener?) = findViewById<View>(id).run {
    setOnLongClickListener(listener)
    this@longClicked
}

fun <T> ViewHolderCreator<T>.isEnabled(@IdRes id: Int, enable: Boolean = true) = findViewById<View>(id).run {
    setEnabled(enable)
    this@isEnabled
}

/**
 * The number is read as sp, so 14 gives the same size as 14sp in XML and scales with the user's
 * font setting.
 */
fun <T> ViewHolderCreator<T>.setTextSize(@IdRes id: Int, sp: Int) = findViewById<TextView>(id).run {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())
    this@setTextSize
}

fun <T> ViewHolderCreator<T>.setTextColor(@IdRes id: Int, @ColorInt color: Int) = findViewById<TextView>(id).run {
    setTextColor(color)
    this@setTextColor
}

fun <T> ViewHolderCreator<T>.setText(vararg pairs: Pair<Int, String?>) = run {
    pairs.forEach {
        findViewById<TextView>(it.first).run {
            // A null text skips only that pair via return@forEach and leaves the view's current
            // text, whereas the single-id setText below writes null through.
            text = it.second ?:return@forEach
        }
    }
    this@setText
}

fun <T> ViewHolderCreator<T>.setText(@IdRes viewId: Int, text: String?) = findViewById<TextView>(viewId).run {
    this.text = text
    this@setText
}

fun <T> ViewHolderCreator<T>.setImageResource(@IdRes viewId: Int, resId: Int) = findViewById<ImageView>(viewId).run {
    setImageResource(resId)
    this@setImageResource
}

fun <T> ViewHolderCreator<T>.setBackgroundResource(@IdRes viewId: Int, resid: Int) = findViewById<ImageView>(viewId).run {
    setBackgroundResource(resid)
    this@setBackgroundResource
}

fun <T> ViewHolderCreator<T>.setBackground(@IdRes viewId: Int, drawable: Drawable?) = findViewById<ImageView>(viewId).run {
    // Below API 16 the background property setter is unavailable, so the deprecated call is used
    // there instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        background = drawable
    } else {
        @Suppress("DEPRECATION")
        setBackgroundDrawable(drawable)
    }
    this@setBackground
}

fun <T> ViewHolderCreator<T>.setImageDrawable(@IdRes viewId: Int, drawable: Drawable?) = findViewById<ImageView>(viewId).run {
    setImageDrawable(drawable)
    this@setImageDrawable
}

fun <T> ViewHolderCreator<T>.setImageBitmap(@IdRes viewId: Int, bm: Bitmap?) = findViewById<ImageView>(viewId).run {
    setImageBitmap(bm)
    this@setImageBitmap
}

fun <T> ViewHolderCreator<T>.addView(@IdRes id: Int, vararg views: View) = findViewById<ViewGroup>(id).run {
    views.forEach {
        addView(it)
    }
    this@addView
}

fun <T> ViewHolderCreator<T>.addView(@IdRes id: Int, view: View?, params: ViewGroup.LayoutParams?) = findViewById<ViewGroup>(id).run {
    addView(view, params)
    this@addView
}

fun <T> ViewHolderCreator<T>.removeView(@IdRes id: Int, view: View?) = findViewById<ViewGroup>(id).run {
    removeView(view)
    this@removeView
}

fun <T> ViewHolderCreator<T>.removeAllViews(@IdRes id: Int) = findViewById<ViewGroup>(id).run {
    removeAllViews()
    this@removeAllViews
}
