package com.yy.mobile.ui.im.chat;

import com.garvato.business.im.gvpprotocol.base.Method;

/**
 * Told when the action of a chat message that carries a method (an invite to a channel, team, game or
 * call, a rich-text link) is tapped.
 */
public interface OnMethodItemClickListener {

    void onClick(Method method);
}
