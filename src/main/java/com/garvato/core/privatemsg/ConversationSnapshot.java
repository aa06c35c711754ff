package com.garvato.core.privatemsg;

import com.garvato.business.privatemsg.PrivateMsgSnapshot;

/**
 * The old layer's name for one conversation of the private-message list (see PrivateMsgSnapshot).
 */
public class ConversationSnapshot extends PrivateMsgSnapshot {
}
