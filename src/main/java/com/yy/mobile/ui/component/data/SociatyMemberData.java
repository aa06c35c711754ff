package com.yy.mobile.ui.component.data;

import android.widget.ImageView;

import com.duowan.sydedex.R;
import com.garvato.business.sociaty.vo.SociatyMember;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.ui.contacts.items.IContactsItemData;
import com.yy.mobile.ui.home.FaceHelper;
import com.yy.mobile.util.StringUtils;

/**
 * A guild member as a row to pick: the member's name, avatar and uid.
 */
public class SociatyMemberData implements IContactsItemData {
    private final SociatyMember member;

    public SociatyMemberData(SociatyMember member) {
        this.member = member;
    }

    @Override
    public void showLogo(ImageView v) {
        FaceHelper.loadFaceUrl(member.logoUrl, v, ImageOptions.defaultOptions(), R.drawable.icon_default_portrait_online);
    }

    @Override
    public String getTitle() {
        return member.uname;
    }

    @Override
    public long getMemberUid() {
        return StringUtils.safeParseLong(member.uid);
    }
}
