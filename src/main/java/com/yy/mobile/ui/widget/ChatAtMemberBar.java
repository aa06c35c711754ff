/*
 * Shows a bar for a group message with the sender's nickname, a fixed @all-members line and the
 * sender's avatar. Each constructor calls init to inflate the layout into this view and find the
 * three child views, so setData can fill them. setData also keeps the message for getData.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.garvato.business.im.ImGroupMsgInfo;
import com.garvato.common.view.facehelper.FaceHelper;

public class ChatAtMemberBar extends RelativeLayout {
    private ImageView iconImg;
    private TextView mTitleTv;
    private TextView mContentTv;

    public ChatAtMemberBar(Context context) {
        super(context);
        init(context, null);
    }

    public ChatAtMemberBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChatAtMemberBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private ImGroupMsgInfo info;
    private void init(Context context, AttributeSet attrs){
        // attachToRoot true makes this RelativeLayout the parent of the inflated views, which is
        // why findViewById on this finds them.
        LayoutInflater.from(context).inflate(R.layout.widget_at_member_fly, this, true);
        iconImg = (ImageView) findViewById(R.id.at_logo);
        mTitleTv = (TextView) findViewById(R.id.at_title);
        mContentTv = (TextView) findViewById(R.id.at_content);
        setBackgroundResource(R.drawable.shape_at_members);
    }

    public ImGroupMsgInfo getData(){
        return info;
    }

    /**
     * _info must not be null, because its fields are read right away; the same object is kept and
     * returned by getData.
     */
    public void setData(ImGroupMsgInfo _info){
        info = _info;
        mTitleTv.setText(info.nickName);
        mContentTv.setText("@全部成员");
        FaceHelper.loadFace(info.senderIcon, 0, FaceHelper.FaceType.FriendFace, iconImg);
    }
}
