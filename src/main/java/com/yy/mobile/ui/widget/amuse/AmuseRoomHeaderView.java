/*
 * A top bar for a room that shows the channel name, id and online count, with back, share and more
 * buttons. Inflating the layout wires all six views to this view's onClick. setSink applies icons
 * and colours, and the update methods fill in text. A click is first turned into an AspectJ join
 * point. That join point and a closure are handed to ClickEventHook's filter. When the closure
 * runs, onClickAroundBody maps the view to a listener callback.
 */
package com.yy.mobile.ui.widget.amuse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.amuse.sink.IAmuseRoomHeaderSink;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.amuse.bean.PlayHouseInfo;
import app.core.CoreManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 欢乐娱乐房间顶部View
 *
 */
public class AmuseRoomHeaderView extends RelativeLayout implements View.OnClickListener {

    private static final String TAG = "AmuseRoomHeaderView";
    /**
     * Built once in the static block, then reused for every click's join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private TextView tvChannelName;
    private TextView tvChannelMid;
    private TextView tvChannelOnlineNum;
    private ImageView ivShare;
    private ImageView ivMoreMenu;
    private ImageView ivBack;
    private OnAmuseRoomHeaderClickListener mListener;

    static {
        initJoinPoints();
    }

    // Describes the onClick execution join point handed to ClickEventHook
    private static void initJoinPoints() {
        Factory factory = new Factory("AmuseRoomHeaderView.java", AmuseRoomHeaderView.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.amuse.AmuseRoomHeaderView", "android.view.View", "view",
                "", "void"), 100);
    }

    public AmuseRoomHeaderView(Context context) {
        super(context);
        init(context);
    }

    public AmuseRoomHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_amuse_room_header, this);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvChannelName = (TextView) findViewById(R.id.sub_channel_name_tv);
        tvChannelMid = (TextView) findViewById(R.id.id_tv);
        tvChannelOnlineNum = (TextView) findViewById(R.id.online_tv);
        ivShare = (ImageView) findViewById(R.id.share_channel);
        ivMoreMenu = (ImageView) findViewById(R.id.more_menu);

        ivBack.setOnClickListener(this);
        tvChannelOnlineNum.setOnClickListener(this);
        tvChannelName.setOnClickListener(this);
        tvChannelMid.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivMoreMenu.setOnClickListener(this);
    }

    public void setSink(IAmuseRoomHeaderSink sink) {
        // The sink must be non-null. It supplies every icon and colour in one call.
        ivBack.setImageResource(sink.getBackIcon());
        tvChannelName.setTextColor(sink.getChannelNameColor());
        tvChannelOnlineNum.setTextColor(sink.getOnlineUserNumColor());
        // The id text uses the same colour as the online count.
        tvChannelMid.setTextColor(sink.getOnlineUserNumColor());
        ivShare.setImageResource(sink.getShareIcon());
        ivMoreMenu.setImageResource(sink.getMoreIcon());
    }

    public void updateChannelInfo(PlayHouseInfo channelInfo) {
        // The name comes from the channel core's current channel, not from the argument.
        // channelInfo only supplies the id, and a null or empty value leaves the old text in
        // place.
        String sid = CoreManager.getChannelCore().getCurrentChannelInfo().channelName;
        if (!StringUtils.isEmpty(sid)) {
            tvChannelName.setText(sid);
        }
        if (channelInfo != null) {
            if (!StringUtils.isEmpty(channelInfo.channelId)) {
                tvChannelMid.setText(channelInfo.channelId);
            }
        }
    }

    public void updateChannelName(String channelName) {
        if (!StringUtils.isEmpty(channelName)) {
            tvChannelName.setText(channelName);
        }
    }

    public void updateOnlineNum(int num) {
        MLog.debug(TAG, "updateTotalOnline %d", num);
        // The count is formatted through a string resource, not set as plain text.
        tvChannelOnlineNum.setText(getContext().getString(R.string.channel_sub_online_format, num));
    }

    /**
     * Runs only once the click filter lets the click through. If no listener is set, the click is
     * ignored. The online count, name and id all map to the same title callback.
     */
    static final void onClickAroundBody(AmuseRoomHeaderView headerView, View view, JoinPoint joinPoint) {
        if (headerView.mListener == null) {
            return;
        }
        if (view == headerView.ivBack) {
            headerView.mListener.onBackClick();
        } else if (view == headerView.tvChannelOnlineNum ||
                view == headerView.tvChannelName ||
                view == headerView.tvChannelMid) {
            headerView.mListener.onTitleClick();
        } else if (view == headerView.ivShare) {
            headerView.mListener.onShareClick();
        } else if (view == headerView.ivMoreMenu) {
            headerView.mListener.onMoreClick(view);
        }
    }

    // The click body runs through ClickEventHook's click filter
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The order must match the casts in AmuseRoomHeaderViewOnClickClosure.run: index 0 is this
        // view, 1 is the clicked view, 2 is the join point.
        Object[] state = {this, view, joinPoint};
        hook.clickFilterHook(view, new AmuseRoomHeaderViewOnClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    public void setOnHeaderClickListener(OnAmuseRoomHeaderClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnAmuseRoomHeaderClickListener {
        void onBackClick();

        void onTitleClick();

        void onShareClick();

        void onMoreClick(View view);
    }
}
