/*
 * Entry in the template-switch list; isChecked is its only mutable field, and mode defaults to the
 * OLD play type.
 */
package com.yy.mobile.ui.sydedex.template.amuse.model

import com.yy.mobile.util.DontProguardClass
import com.yy.lorranex.common.proto.YypTemplatePlay

@DontProguardClass
data class AmuseSwitchTemplateModel(
    val title: String,
    val subTitle: String,
    var isChecked: Boolean = false,
    val mode: YypTemplatePlay.PlayType = YypTemplatePlay.PlayType.OLD
)
