package com.yy.mobile.ui.base.mvp

/**
 * Returns this view as [clazz] if it is an instance of it, otherwise null.
 */
fun <B> IBaseView.asView(clazz: Class<B>): B? {
    // The cast runs only after isInstance confirms the type, so it never throws.
    return when (clazz.isInstance(this)) {
        true -> this as B
        else -> null
    }
}
