package com.yy.mobile.ui.amuse.sink.black;

import android.graphics.Color;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.amuse.sink.IAmuseRoomHeaderSink;

public class AmuseRoomHeaderSinkBlack implements IAmuseRoomHeaderSink {

    @Override
    public int getBgColor() {
        // Alpha 00 makes this fully transparent, so the white RGB part has no visible effect.
        return Color.parseColor("#00ffffff");
    }

    @Override
    public int getBackIcon() {
        return R.drawable.ico_back_w;
    }

    @Override
    public int getChannelNameColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getOnlineUserNumColor() {
        // Alpha 0x77 is about 47% opaque white.
        return Color.parseColor("#77ffffff");
    }

    @Override
    public int getShareIcon() {
        return com.ixnofen.R.drawable.ico_shareroom_w;
    }

    @Override
    public int getMoreIcon() {
        return com.ixnofen.R.drawable.ico_tool_more_black;
    }


}
