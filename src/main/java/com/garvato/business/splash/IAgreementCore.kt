/*
 * Declares the agreement contract: loading agreement content by id, plus reading and updating a
 * stored PrivacyPolicyChangeResp, its content and an allowed time.
 */
package com.garvato.business.splash

import com.garvato.common.core.IBaseCore

interface IAgreementCore : IBaseCore {
    fun getAgreeContent(wellatoId: String)

    fun uploadAgreeAllow()

    val isHasChangePrivacy: Boolean

    fun savePolicyContent(privacy: PrivacyPolicyChangeResp?, isSaveAllowed: Boolean)

    fun updateChangePrivacyContent(content: String?)

    val changePrivacyContent: PrivacyPolicyChangeResp?

    val changePrivacyAllowedTime: Long

    fun updateChangePrivacyAllowedTime(time: Long)
}
