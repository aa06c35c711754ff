package com.yy.mobile.ui.accounts.model

import com.garvato.business.sydedex.api.ApiCodeResponse

/**
 * The answer of the nickname-list request: names offered to a new user who picks a random nickname.
 */
class UserNicknameListApiResult : ApiCodeResponse<UserNicknameListApiResult.NicknameList>() {

    class NicknameList {
        var nicknameList: List<String> = emptyList()
    }
}
