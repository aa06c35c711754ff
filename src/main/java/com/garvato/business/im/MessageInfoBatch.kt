package com.garvato.business.im

import app.im.chat2.ImUserInfoRecord

/**
 * One user's profile from a batch query (IImFriendCore.reqUserInfoBatch): the say-hello list names the
 * record the friend core answers with under this name.
 */
typealias MessageInfoBatch = ImUserInfoRecord
