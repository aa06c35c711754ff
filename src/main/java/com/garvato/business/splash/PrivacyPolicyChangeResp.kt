/*
 * Mutable data class describing a changed privacy policy: its text, keyword and URL lists, release
 * time and exit flag.
 */
package com.garvato.business.splash

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class PrivacyPolicyChangeResp(
    var changeContent: String?,
    var contentKeywordList: List<String>?,
    var contentUrlList: List<String>?,
    var releaseTime: Long,
    var exitIfDisagree: Boolean
)
