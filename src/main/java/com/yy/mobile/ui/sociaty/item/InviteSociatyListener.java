package com.yy.mobile.ui.sociaty.item;

import com.garvato.core.sociaty.SociatyInfo;

/** A tap on a guild's row of the team invite list. */
public interface InviteSociatyListener {
    void onClick(SociatyInfo info, InviteSociatyItem item);
}
