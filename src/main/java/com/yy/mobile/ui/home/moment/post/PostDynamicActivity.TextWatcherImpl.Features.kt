/*
 * Rich-text feature list that starts out holding only the emoticon feature.
 */
package com.yy.mobile.ui.home.moment.post

import com.yy.mobile.richtext.RichTextManager

public class Features : ArrayList<RichTextManager.Feature>() {
    init {

        add(RichTextManager.Feature.EMOTICON)
    }
}
