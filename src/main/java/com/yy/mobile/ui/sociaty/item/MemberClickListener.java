package com.yy.mobile.ui.sociaty.item;

import com.garvato.business.sociaty.vo.SociatyMember;

/** A tap on a guild member's row. */
public interface MemberClickListener {
    void onClick(SociatyMember data);
}
