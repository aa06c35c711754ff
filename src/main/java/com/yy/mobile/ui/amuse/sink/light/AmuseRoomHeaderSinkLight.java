/*
 * Supplies the light room header as constants: a transparent background, #1d1d1d for the channel
 * name, #666666 for the online count, and drawable IDs for the back, share and more icons.
 */
package com.yy.mobile.ui.amuse.sink.light;

import android.graphics.Color;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.amuse.sink.IAmuseRoomHeaderSink;

public class AmuseRoomHeaderSinkLight implements IAmuseRoomHeaderSink {
    @Override
    public int getBgColor() {
        // Alpha 00 makes this fully transparent; the dark header returns the same value.
        return Color.parseColor("#00ffffff");
    }

    @Override
    public int getBackIcon() {
        // Unlike the dark header's ico_back_w, this is a separate drawable.
        return R.drawable.icon_nav_back;
    }

    @Override
    public int getChannelNameColor() {
        return Color.parseColor("#1d1d1d");
    }

    @Override
    public int getOnlineUserNumColor() {
        return Color.parseColor("#666666");
    }

    @Override
    public int getShareIcon() {
        // The share and more icons come from com.ixnofen.R, while the back icon uses the
        // app's R.
        return com.ixnofen.R.drawable.ico_shareroom_black;
    }

    @Override
    public int getMoreIcon() {
        return com.ixnofen.R.drawable.ico_more_b;
    }
}
