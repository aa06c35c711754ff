package com.yy.mobile.ui.im

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * Divider between the rows of the message list; the page sets its drawable.
 */
class MessageItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
