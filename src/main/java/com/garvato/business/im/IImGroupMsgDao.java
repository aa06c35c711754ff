package com.garvato.business.im;

import io.reactivex.Observable;

import java.util.List;

/**
 * The stored @-messages of a chat room, as the chat room's jump to the latest @ reads them.
 */
public interface IImGroupMsgDao {

    /** The newest count @-messages of the group since timeStamp. */
    Observable<List<ImGroupMsgInfo>> queryRecentAt(long groupId, int count, long timeStamp);

    /** The group's @-messages from fromTime up to toTime. */
    Observable<List<ImGroupMsgInfo>> queryAtRange(long groupId, long fromTime, long toTime);
}
