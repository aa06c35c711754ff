/*
 * Shows one recommended channel as a card with thumbnail, trimmed name, online count and id.
 * onFinishInflate binds the child views, which setChannelInfo later fills, so it must run first;
 * CountDownView.timeOut calls setChannelInfo, which hides the card when no channel was found.
 */
package com.yy.mobile.ui.widget.home.oneteam;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.sydedex.ChannelUtils;
import com.yy.mobile.util.FP;
import com.garvato.business.sydedex.channel.MobileChannelInfo;

public class RecommendView extends RelativeLayout {


    public RecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private TextView channelName;
    private TextView channelId;
    private TextView onLineNum;
    private ImageView channelIcon;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        channelName = (TextView) findViewById(R.id.channel_name);
        channelId = (TextView) findViewById(R.id.tx_channel_id);
        onLineNum = (TextView) findViewById(R.id.tx_online_number);
        channelIcon = (ImageView) findViewById(R.id.img_channel_chart_icon);

    }

    /**
     * A null channel hides the whole card and returns before any child view is touched.
     */
    public void setChannelInfo(MobileChannelInfo channelInfo) {
        if (channelInfo == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        ChannelUtils.loadThumbnail(channelInfo, channelIcon);
        channelName.setText(channelInfo.getTrimChannelName());
        // A missing or empty online count displays "0" instead.
        if (!FP.empty(channelInfo.online)) {
            onLineNum.setText(channelInfo.online);
        } else {
            onLineNum.setText("0");
        }
        // The check reads the channelId field but displays getChannelId(); an empty id clears the
        // text so a reused card shows no old id.
        if (!FP.empty(channelInfo.channelId)) {
            channelId.setText(channelInfo.getChannelId());
        } else {
            channelId.setText("");
        }
    }

}
