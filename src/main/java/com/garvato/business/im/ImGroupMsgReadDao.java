package com.garvato.business.im;

import io.reactivex.Maybe;

import java.util.List;

/**
 * The read records of the user's chat rooms (one per folder: its message count and last update).
 */
public interface ImGroupMsgReadDao {

    Maybe<List<ImGroupMsgReadInfo>> queryAllAPPGroupMsgReadInfo();
}
