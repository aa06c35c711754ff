package app.base.ui.message.event;

/**
 * RxBus event: the invite-friends entry changed, so the message list updates its invite row.
 */
public class UpdateInviteItemEvent {
}
