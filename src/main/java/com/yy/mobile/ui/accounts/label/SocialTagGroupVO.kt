package com.yy.mobile.ui.accounts.label

import com.yy.mobile.ui.personaltag.bean.PersonalityTag
import com.yy.mobile.util.DontProguardClass
import java.io.Serializable

/**
 * One group of the label wall: the group's own tag, whose name titles the page, and the tags that
 * the user can pick in it.
 */
@DontProguardClass
class SocialTagGroupVO : Serializable {
    var parentTag: PersonalityTag? = null
    var childTags: MutableList<PersonalityTag>? = null
}
