/*
 * Turns one society member into an entry item, or null when no member was given.
 */
package com.yy.mobile.ui.component.factory;

import com.yy.mobile.ui.component.BaseEntryItem;
import com.yy.mobile.ui.component.MemberEntryItem;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.sociaty.vo.SociatyMember;

/**
 * 生成成员信息的item
 * <p/>
 * Data: SociatyMember
 */
public class MemberEntryItemFactory implements IEntryItemFactory {
    private SociatyMember mMember;

    public MemberEntryItemFactory(SociatyMember mMember) {
        this.mMember = mMember;
    }

    @Override
    public BaseEntryItem getEntryItem() {
        // The uid string is converted with safeParseLong before it is used as the item id.
        return mMember != null ? new MemberEntryItem(StringUtils.safeParseLong(mMember.uid), mMember.uname, mMember.logoUrl, mMember.yyId) : null;
    }
}
