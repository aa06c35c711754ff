package app.base.business.im.event;

/**
 * Posted on the RxBus when the friend list's avatar and channel query has answered with friends in it.
 */
public class FriendInfoQueriedEvent {
}
