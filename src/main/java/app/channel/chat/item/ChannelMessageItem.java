/*
 * Binds the common header of a channel chat message into a caller-given BaseHolder: sender name
 * and its colors, time, role avatar, user medals, channel medals and family medal. bindMessage
 * runs these steps in order, calling showTime, adjustRole, bindUserMedals and bindChannelMedals
 * along the way. During binding it reads auth state, the online-user cache and the current
 * sub-channel sid from CoreManager. Taps on the name and on user medals reach the shared callback
 * through listeners that capture this item.
 */
package app.channel.chat.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypNoble;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.chat.item.BaseHolder;
import com.garvato.business.channel.medal.bean.ChannelMedal;
import com.garvato.business.channel.theme.IChatTheme;
import com.garvato.business.sydedex.IChannelInfoCore;
import com.garvato.business.sydedex.IOnlineUserCore;
import com.garvato.business.medals.UserMedalAdapter;
import com.garvato.business.template.ITemplateCore;

import java.util.List;

import app.core.CoreManager;
import app.oss.OssThumbnailBuilder;
import app.channel.mic.AvatarBitmaps;
import app.channel.message.ChannelHeadInfoMessage;

public class ChannelMessageItem extends ChannelChatItem {
    public ChannelMessageItem(Context context, int recyclerViewItemType, IChatTheme theme, IChannelChatCallBack callBack) {
        super(context, recyclerViewItemType, theme, callBack);
    }

    public void bindMessage(final BaseHolder holder, ChannelHeadInfoMessage msg) {
        if (msg == null)
            return;

        //1.昵称
        holder.name.setTextColor(Color.parseColor("#999999"));
        holder.name.setSingleLine(true);
        holder.name.setVisibility(View.VISIBLE);
        // userAdmin may be absent from a holder's layout. When present, it is shown only in amuse
        // play type for anonymous messages and set to GONE otherwise, so a reused row is reset.
        if (holder.userAdmin != null) {
            int showAnonymous = View.GONE;
            if (CoreManager.getCore(ITemplateCore.class).isAmusePlayType() && msg.isAnonymous) {
                showAnonymous = View.VISIBLE;
            }
            holder.userAdmin.setVisibility(showAnonymous);
        }
        // When the user is not logged in, own is false even if the uids match, so own coloring
        // applies only to the logged-in user's messages.
        boolean own = CoreManager.getAuthCore().isLogined() && msg.uid==(CoreManager.getAuthCore().getUserId());

        if(theme!=null){
            if(own){
                holder.name.setTextColor(theme.getMyNickNameColor());
            }else{
                holder.name.setTextColor(theme.getOthersNickNameColor());
            }
            // With a theme, the time uses the others' nickname color for every sender, own
            // messages included.
            holder.itemTime.setTextColor(theme.getOthersNickNameColor());
        }else{
            // Without a theme, name and time both fall back to fixed colors: one for own messages
            // and one for everyone else.
            if(own){
                holder.name.setTextColor(Color.parseColor("#f19f00"));
                holder.itemTime.setTextColor(Color.parseColor("#f19f00"));
            }else{
                holder.name.setTextColor(Color.parseColor("#999999"));
                holder.itemTime.setTextColor(Color.parseColor("#999999"));
            }
        }
        //2 显示时间
        showTime(holder.itemTime, msg.timeStamp);

        //3.头像
        ChannelUserInfo userInfo = CoreManager.getCore(IOnlineUserCore.class).getOnlineUser(msg.uid);
        // A cached online user supplies the role, which takes precedence over the role in the
        // message. The bitmap then depends on the adjusted role and on whether gender equals 1.
        if (userInfo != null) {
            long currentSid=CoreManager.getSydeDexCore().getCurrentSubSid();
            int role=userInfo.getCurrentRole();
            role=adjustRole(currentSid,role);
            Bitmap bitmap = AvatarBitmaps.loadAvatar(role, msg.gender == 1);
            holder.roleIcon.setImageBitmap(bitmap);
        }else{
            long currentSid=CoreManager.getSydeDexCore().getCurrentSubSid();
            // Without a cached user, the message role is raised to at least 25 before adjustRole
            // runs. For example, 10 becomes 25 and 100 stays 100.
            int role=Math.max(msg.role,25);
            role=adjustRole(currentSid,role);
            Bitmap bitmap = AvatarBitmaps.loadAvatar(role, msg.gender == 1);
            holder.roleIcon.setImageBitmap(bitmap);
        }
        MLog.info("BaseChannelMessageWithHeadInfoItem", "msgUid:%s,msgRole:%s, cacheRole:%s",
                msg.uid, msg.role,
                userInfo!=null?userInfo.roles:"");
        holder.roleIcon.setVisibility(View.VISIBLE);

        //4.勋章
        bindUserMedals(holder.medalsView, msg.userMedals);

        //5.昵称
        if (!StringUtils.isEmpty(msg.nickname)) {
            holder.name.setText(msg.nickname);

        }

        //6.渠道勋章
        bindChannelMedals(holder, msg);
        //7.家族勋章
        if (msg.familyMedal != null && !StringUtils.isEmpty(msg.familyMedal.medalLogo)) {
            holder.familyMedal.setVisibility(View.VISIBLE);
            holder.familyMedalName.setVisibility(View.VISIBLE);
            holder.familyMedalName.setText(StringUtils.isEmpty(msg.familyMedal.medalName)
                    ? "" : msg.familyMedal.medalName);
            // The logo goes through OssThumbnailBuilder with WebP enabled, and the built URL is
            // loaded into the family medal view.
            OssThumbnailBuilder ossb = new OssThumbnailBuilder(msg.familyMedal.medalLogo);
            ossb.enableWebp();
            String url = ossb.build();
            ImageManager.instance().loadImage(getContext(), url, holder.familyMedal);
        } else {
            // Name and logo views are hidden together whenever there is no logo, whatever the
            // medal name holds.
            holder.familyMedal.setVisibility(View.GONE);
            holder.familyMedalName.setVisibility(View.GONE);
        }
        // New listeners are set on each bind, so a recycled name view always reports the message
        // it currently shows.
        holder.name.setOnClickListener(new SenderClickListener(this, msg));
        holder.name.setOnLongClickListener(new SenderLongClickListener(this, msg));
    }

    /**
     * Formats with the month-day-time pattern. For a timestamp on today's date it keeps only the
     * text from the eighth character on; a result like 03月15日 14:30 leaves 14:30.
     */
    public final void showTime(TextView textView, long timestamp) {
        String formatTime = TimeUtils.getFormatTimeString(timestamp, "mon月day日 hour:min");
        if (TimeUtils.isSameDay(timestamp, System.currentTimeMillis())) {
            textView.setText(formatTime.substring(7));
        } else {
            textView.setText(formatTime);
        }
        textView.setVisibility(View.VISIBLE);
    }

    public void bindUserMedals(RecyclerView recyclerView, List<YypNoble.UserMedal> data) {
        // Empty data hides the medal list. Otherwise the list gets a new horizontal layout manager
        // and a new adapter whose item clicks go through MedalClickListener to the callback.
        if (FP.empty(data)) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            UserMedalAdapter adapter = new UserMedalAdapter(new MedalClickListener(this));
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
            List<YypNoble.UserMedal> datas;
            if (data != null) {
                // The adapter is given FP.getSnapshot(data, 3), not data itself.
                datas = FP.getSnapshot(data, 3);
            } else {
                datas = data;
            }
            adapter.setData(datas, true);
        }
    }

    public void bindChannelMedals(BaseHolder holder, ChannelHeadInfoMessage headInfoMessage) {
        if (holder == null) {
            return;
        }
        if (headInfoMessage == null || FP.empty(headInfoMessage.channelMedals)) {
            holder.channelMedal.setVisibility(View.GONE);
        } else {
            int medalNum = headInfoMessage.channelMedals.size();
            // Every non-null medal is loaded into the same single channelMedal view, each through
            // a WebP thumbnail URL, so each later medal's load targets the view an earlier one
            // used.
            for (int i = 0; i < medalNum; i++) {
                ChannelMedal channelMedal = headInfoMessage.channelMedals.get(i);
                if (channelMedal != null) {
                    holder.channelMedal.setVisibility(View.VISIBLE);
                    OssThumbnailBuilder ossb = new OssThumbnailBuilder(channelMedal.imgSrc);
                    ossb.enableWebp();
                    String url = ossb.build();
                    ImageManager.instance().loadImage(getContext(), url, holder.channelMedal);
                }
            }
        }
    }

    /**
     * 在主频道时将150的角色调整为175
     * @param channelSid 当前频道的sid
     * @param role       角色值
     * @return 返回角色已适配
     */
    public final int adjustRole(long channelSid, int role) {
        // Only role 150 triggers a lookup of IChannelInfoCore; any other role returns unchanged.
        // For example, 150 in a non-primary sid stays 150.
        if (role == 150) {
            IChannelInfoCore channelInfoCore = CoreManager.getCore(IChannelInfoCore.class);
            if (channelInfoCore.isPrimarySid(channelSid)) return 175;
        }
        return role;
    }
}
