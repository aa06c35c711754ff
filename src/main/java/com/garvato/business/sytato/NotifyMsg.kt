/*
 * A notification payload with title, type, button labels and content. Its setters are private, and
 * ntype is a val initialized to -1.
 */
package com.garvato.business.sytato

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class NotifyMsg {
    var title: String? = null
        private set
    val ntype: Int? = -1
    var okbutton: String? = null
        private set
    var cancelbutton: String? = null
        private set
    var content: String? = null
        private set

}
