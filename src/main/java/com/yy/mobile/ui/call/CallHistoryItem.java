/*
 * Binds one call-history record to a list row. CallHistoryItem inflates the row layout, and
 * updateHolder fills the direction badge, status text and time from the record, then fetches the
 * opposite user's profile to set the portrait and nickname. The holder's nickname view is tagged
 * with the item, so the asynchronous profile callback can tell whether the recycled row still
 * belongs to this item. Taps on the portrait and on the call-back button go to
 * PortraitClickListener and CallTaClickListener, which read mData and mListener back from the
 * item.
 */
package com.yy.mobile.ui.call;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.TimeUtils;
import com.garvato.business.call.bean.CallInviteInfo;
import com.garvato.business.user.UserInfo;
import com.garvato.business.user.UserInfoClient;
import app.core.CoreManager;
import com.garvato.common.view.facehelper.FaceHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class CallHistoryItem extends BaseListItem {

    /**
     * Receives the opposite uid when the call-back button is tapped. It may be null, and then
     * CallTaClickListener does nothing.
     */
    OnClickCallTaListener mListener;
    /**
     * Record shown by this row. The click listeners read it, and updateHolder dereferences it
     * without a null check.
     */
    CallInviteInfo mData;

    public CallHistoryItem(Context context, int style, CallInviteInfo data, OnClickCallTaListener listener) {
        super(context, style);
        mData = data;
        mListener = listener;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        View itemView = inflater.inflate(R.layout.list_item_call_history, parent, false);
        return new CallHistoryItemHolder(itemView);
    }

    @Override
    @SuppressLint("CheckResult")
    public void updateHolder(ViewHolder holder, int position, int dividerType) {
        // The user-info callback fills the holder bound here, only while that holder still shows
        // this item.
        final CallHistoryItemHolder boundHolder = (CallHistoryItemHolder) holder;
        // Marks the row as owned by this item. A later bind of another item overwrites the tag,
        // and the callbacks below then skip their updates.
        boundHolder.tvNick.setTag(this);
        showCallType(boundHolder.ivCallInOut, mData.type);
        // Status codes without a label give an empty string, so the text is cleared rather than
        // left over from a recycled row.
        boundHolder.tvCallState.setText(StringUtils.isEmpty(getStatusString(mData.status, mData.durationTime)) ? ""
                : getStatusString(mData.status, mData.durationTime));
        showTime(boundHolder.tvCallTime, mData.connectTime);

        // Fresh listeners are created on each bind and capture this item, so a tap on a recycled
        // row acts on the item that bound it last.
        boundHolder.portrait.setOnClickListener(new PortraitClickListener(this));
        boundHolder.tvCallTa.setOnClickListener(new CallTaClickListener(this));

        // The nickname and portrait arrive asynchronously and are set on the main thread. On error
        // the row shows the default portrait and an empty nickname.
        CoreManager.getUserCore().getUser(mData.getOppositeUid())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<UserInfo>() {
                @Override
                public void accept(UserInfo userInfo) throws Exception {
                    // Stops here if the holder was rebound to another item while the request was
                    // in flight.
                    if (boundHolder.tvNick.getTag() != CallHistoryItem.this) {
                        return;
                    }
                    FaceHelper.loadFace(userInfo.iconUrl,
                        userInfo.iconIndex,
                        FaceHelper.FaceType.FriendFace,
                        boundHolder.portrait,
                        com.ixnofen.R.drawable.icon_default_portrait_online);
                    // An empty nickname is replaced by a fixed placeholder text.
                    boundHolder.tvNick.setText(StringUtils.isEmpty(userInfo.nickName) ? "未设置昵称" : userInfo.nickName);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (boundHolder.tvNick.getTag() != CallHistoryItem.this) {
                        return;
                    }
                    boundHolder.portrait.setImageResource(com.ixnofen.R.drawable.icon_default_portrait_online);
                    boundHolder.tvNick.setText("");
                }
            });
    }

    private void showCallType(ImageView ivCallInOut, int type) {
        // For type 0, the badge is incoming when the current user is the invited uid and outgoing
        // otherwise. Type 1 gets its own badge, and any other type sets no image.
        if (type == 0) {
            //对方呼叫得，为呼入，自己呼出的为呼出
            if (CoreManager.getAuthCore().getUserId() == mData.beInvitedUid) {
                ivCallInOut.setImageResource(R.drawable.badge_callin);
            } else {
                ivCallInOut.setImageResource(R.drawable.badge_callout);
            }
        } else if (type == 1) {
            ivCallInOut.setImageResource(R.drawable.badge_lineme);
        }
    }

    /**
     * Maps status codes 0 to 6 to a label. Codes 2 and 3 choose between two labels by whether the
     * record came from the current user. Codes 5 and 6 show the formatted duration, and any other
     * code returns the empty string.
     */
    private String getStatusString(int state, long during) {
        String result = "";
        switch (state) {
            case 0:
                result = "连接中";
                break;
            case 1:
                result = "邀请者取消";
                break;
            case 2:
                if (mData != null && mData.isFromSelf()) {
                    result = "对方拒绝";
                } else {
                    result = "已拒绝";
                }
                break;
            case 3:
                if (mData != null && mData.isFromSelf()) {
                    result = "对方无应答";
                } else {
                    result = "未应答";
                }
                break;
            case 4:
                result = "通话中";
                break;
            case 5:
            case 6:
                result = "时长:" + convertSeconds(during);
                break;
        }
        return result;
    }

    /**
     * 将秒数转换为时分秒
     */
    private String convertSeconds(long seconds) {
        // Splits the value into hours, minutes and seconds, so 3725 gives 1, 2 and 5. Seconds are
        // shown only when hours and minutes are both zero: 3725 renders as hours and minutes only,
        // 45 renders as seconds, and 0 renders as an empty string.
        int hour = (int) (seconds / 3600);
        int minute = (int) ((seconds - hour * 3600) / 60);
        int second = (int) (seconds - hour * 3600 - minute * 60);
        StringBuffer sb = new StringBuffer();
        if (hour > 0) {
            sb.append(hour).append("小时");
        }
        if (minute > 0) {
            sb.append(minute).append("分钟");
        }
        if (hour <= 0 && minute <= 0) {
            if (second > 0) {
                sb.append(second).append("秒");
            }
        }
        return sb.toString();
    }

    private void showTime(TextView tvCallTime, long time) {
        // Same-day calls show the text from index 11 onward, and other days show the first 11
        // characters. Both substrings need the formatted string to split date from time at index
        // 11.
        String completeTimeStr = TimeUtils.getFormatTimeString(time, "year/mon/day hour:min");
        if (TimeUtils.isSameDay(time, System.currentTimeMillis())) {
            tvCallTime.setText(completeTimeStr.substring(11, completeTimeStr.length()));
        } else {
            tvCallTime.setText(completeTimeStr.substring(0, 11));
        }
        tvCallTime.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up the row's views once per inflated row. The portrait id comes from a different R
     * class than the other ids.
     */
    private class CallHistoryItemHolder extends ViewHolder {
        CircleImageView portrait;
        TextView tvNick;
        TextView tvCallState;
        TextView tvCallTime;
        ImageView ivCallInOut;
        TextView tvCallTa;

        CallHistoryItemHolder(View itemView) {
            super(itemView);
            portrait = itemView.findViewById(com.ixnofen.R.id.portrait);
            tvNick = itemView.findViewById(R.id.nick_name);
            tvCallState = itemView.findViewById(R.id.call_state);
            tvCallTime = itemView.findViewById(R.id.call_time);
            ivCallInOut = itemView.findViewById(R.id.call_in_out);
            tvCallTa = itemView.findViewById(R.id.call_ta);
        }
    }

    /**
     * 回拨监听
     */
    public interface OnClickCallTaListener {

        /**
         * 点击回拨
         */
        void onClickCallTa(long uid);
    }
}
