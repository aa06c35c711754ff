/*
 * A DrawerLayout whose drawer lock mode comes from the drawerLockMode XML attribute when it is
 * built.
 */
package com.yy.mobile.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.drawerlayout.widget.DrawerLayout

import com.duowan.sydedex.R

class LockDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DrawerLayout(context, attrs, defStyle) {


    init {
        context.obtainStyledAttributes(attrs, R.styleable.LockDrawerLayout, defStyle, 0).apply {
            // The mode is applied to all drawers. It defaults to 0, which is
            // DrawerLayout.LOCK_MODE_UNLOCKED.
            setDrawerLockMode(getInt(R.styleable.LockDrawerLayout_drawerLockMode, 0))
            recycle()
        }
    }
}
