package com.yy.mobile.ui.sociaty.item;

import android.view.View;

import com.garvato.business.sociaty.vo.SociatyMember;

/** A tap on a managed member's row: its name, its set-authority or its kick-out button (told by the view's id). */
public interface MemberSearchClickListener {
    void onClick(SociatyMember member, View v);
}
