package app.base.ui.message.event;

/**
 * RxBus event: the avatar ornaments changed, so the message list redraws its rows' avatars.
 */
public class UpdateAvatarOrnamenEvent {
}
