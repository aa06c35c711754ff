package com.garvato.business.im.event;

/**
 * What IImGroupMsgDb.queryLastedNotDeleteGroupMsg answers: the group's latest message that is not
 * deleted; nothing reads a field of it yet.
 */
public class LastNotDeletedGroupMsgEventArgs {
}
