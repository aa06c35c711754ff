/*
 * Recycler row that shows one PiazzaInfo channel entry in the square list. onCreateViewHolder
 * inflates the row and caches its views in SquareViewHolder. onBindViewHolder fills every view
 * from the PiazzaInfo, while onPartBindViewHolder redraws only the lottery label and the
 * do-not-disturb badge when the adapter passes named payload strings. The lottery label and the
 * disturb badge are never shown together: a lottery show URL hides the badge. Row clicks pass
 * through SquareItem$$Lambda$0 and the click hook to onItemViewClick, which reports a statistic
 * and then notifies the OnSquareItemClick listener.
 */
package com.yy.mobile.ui.home.square.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.profile.user.UserHeadView;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.lottery.DiamondLotteryService;
import com.garvato.business.piazza.bean.PiazzaInfo;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.strategy.service.lottery.DiamondLotteryStatusInfo;
import app.core.CoreManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SquareItem extends RVBaseItem {
    private final static String TAG = "SquareItem";
    /**
     * Row data; when null, both bind methods leave the holder untouched.
     */
    private PiazzaInfo mPiazzaInfo;
    /**
     * May be null, in which case clicks neither report a statistic nor notify anyone.
     */
    private OnSquareItemClick mOnSquareItemClick;
    /**
     * Search term set after construction; when empty, content is shown without highlighting.
     */
    private String mSearchKey;
    /**
     * Chooses the second-level layout, which shows level and partition labels in place of the game
     * name.
     */
    private boolean isSecondLevel = false;

    public SquareItem(Context context,
                      int spanSize,
                      PiazzaInfo piazzaInfo,
                      OnSquareItemClick onSquareItemClick,
                      boolean isSecondLevel) {
        super(context, spanSize);
        mPiazzaInfo = piazzaInfo;
        mOnSquareItemClick = onSquareItemClick;
        this.isSecondLevel = isSecondLevel;
    }

    public void setSearchKey(String key) {
        mSearchKey = key;
    }

    public PiazzaInfo getPiazzaInfo() {
        return mPiazzaInfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = getInflate().inflate(R.layout.square_list_item, parent, false);
        return new SquareViewHolder(view);
    }

    /**
     * RecyclerView.Adapter中onBindViewHolder()方法的回调.用来更新UI.
     *
     * @param holder :当前条目所对应的ViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder) {
        // Foreign holders or missing data skip binding entirely, so the recycled views keep
        // whatever they showed before.
        if (holder != null && holder instanceof SquareViewHolder && mPiazzaInfo != null) {
            final SquareViewHolder mHolder = (SquareViewHolder) holder;
            mHolder.imgSendUser.setAvatarSrc(0, mPiazzaInfo.logo);
            // Highlighting is used only when both the search key and the content are non-empty;
            // otherwise the raw content is set.
            if (FP.empty(mSearchKey) || FP.empty(mPiazzaInfo.bcContext)) {
                mHolder.content.setText(mPiazzaInfo.bcContext);
            } else {
                mHolder.content.setText(getHighlightText(mPiazzaInfo.bcContext));
            }
            // Recommended entries show the recommend tag and hide the time and the game-colour
            // dot; other entries show the time and a tinted dot.
            if (mPiazzaInfo.recommend) {
                mHolder.time.setText("");
                mHolder.ivGamePoint.setVisibility(View.GONE);
                mHolder.mTagView.setVisibility(View.VISIBLE);
            } else {
                mHolder.time.setText(mPiazzaInfo.showTime);
                mHolder.ivGamePoint.setVisibility(View.VISIBLE);
                mHolder.mTagView.setVisibility(View.GONE);
                // The cast assumes the dot's background is a GradientDrawable.
                GradientDrawable gradientDrawable = (GradientDrawable) mHolder.ivGamePoint.getBackground();
                // mutate() gives this view its own drawable state, so setting the colour does not
                // recolour other rows that share the same background resource.
                gradientDrawable.mutate();
                gradientDrawable.setColor(mPiazzaInfo.getGameColor());
            }
            if (isSecondLevel) {
                mHolder.tvGameName.setVisibility(View.GONE);
                mHolder.vSecond.setVisibility(View.VISIBLE);
                // The level label and its separator dot appear together, and only when gameLevels
                // is non-empty.
                if (FP.empty(mPiazzaInfo.gameLevels)) {
                    mHolder.vPoint1.setVisibility(View.GONE);
                    mHolder.tvLevel.setVisibility(View.GONE);
                } else {
                    mHolder.vPoint1.setVisibility(View.VISIBLE);
                    mHolder.tvLevel.setVisibility(View.VISIBLE);
                    mHolder.tvLevel.setText(mPiazzaInfo.gameLevels);
                }
                // The partition label and its dot are hidden when the partition is empty or equals
                // the literal 全部.
                if (FP.empty(mPiazzaInfo.gamePartition) ||
                        mPiazzaInfo.gamePartition.equals("全部")) {
                    mHolder.vPoint2.setVisibility(View.GONE);
                    mHolder.tvRegion.setVisibility(View.GONE);
                } else {
                    mHolder.vPoint2.setVisibility(View.VISIBLE);
                    mHolder.tvRegion.setVisibility(View.VISIBLE);
                    mHolder.tvRegion.setText(mPiazzaInfo.gamePartition);
                }
            } else {
                mHolder.tvGameName.setVisibility(View.VISIBLE);
                mHolder.vSecond.setVisibility(View.GONE);
                mHolder.tvGameName.setText(mPiazzaInfo.gameName);
            }
            // The online count is joined to a fixed suffix, so 1200 becomes 1200人在线.
            mHolder.tvUserCount.setText(mPiazzaInfo.online + "人在线");
            // Clearing the tag first means a callback from an earlier bind of this recycled holder
            // can no longer match it.
            mHolder.ivGirl.setTag(null);
            if (!FP.empty(mPiazzaInfo.smallLogo)) {
                final String smallLogo = mPiazzaInfo.smallLogo;
                // The URL is stored as the view tag so that the async callbacks can tell whether
                // this holder has since been rebound to another item.
                mHolder.ivGirl.setTag(smallLogo);
                ImageManager.instance().loadImage(getContext(), mPiazzaInfo.smallLogo,
                        new ImageManager.IImageCallBack<Bitmap>() {
                            @Override
                            public void onLoadSucceeded(Bitmap imageBitmap) {
                                // A stale result arrives when the holder now shows a different URL
                                // or none, so it is ignored.
                                if (!smallLogo.equals(mHolder.ivGirl.getTag())) {
                                    return;
                                }
                                // Visibility is set only for a usable bitmap; a null or recycled
                                // one leaves the view as it was.
                                if (imageBitmap != null && !imageBitmap.isRecycled()) {
                                    mHolder.ivGirl.setVisibility(View.VISIBLE);
                                    mHolder.ivGirl.setImageBitmap(imageBitmap);
                                }
                            }

                            @Override
                            public void onLoadFailed() {
                                if (!smallLogo.equals(mHolder.ivGirl.getTag())) {
                                    return;
                                }
                                mHolder.ivGirl.setVisibility(View.GONE);
                            }
                        });
                //加载图片判断是否展示美少女标志
            } else if (mPiazzaInfo.isGirl()) {
                mHolder.ivGirl.setImageResource(R.drawable.badage_girl_s);
                mHolder.ivGirl.setVisibility(View.VISIBLE);
            } else {
                mHolder.ivGirl.setVisibility(View.GONE);
            }
            mHolder.imgSendUser.setOrnamentSrc(mPiazzaInfo.headLogoUrl, null);

            // Long.parseLong throws NumberFormatException unless topSid is a decimal string, so
            // topSid must be numeric.
            DiamondLotteryStatusInfo infos = CoreManager.getCore(DiamondLotteryService.class).getLotteryStatus(Long.parseLong(mPiazzaInfo.topSid));
            // The lottery label takes priority: when a show URL exists, the disturb badge is made
            // INVISIBLE, keeping its space, even if the room is in boom mode.
            if (infos != null && !StringUtils.isEmpty(infos.showUrl)) {
                mHolder.channelLabelImag.setVisibility(View.VISIBLE);
                mHolder.vDisturb.setVisibility(View.INVISIBLE);
                ImageManager.instance().loadImage(getContext(), infos.showUrl, mHolder.channelLabelImag);
            } else {
                mHolder.channelLabelImag.setVisibility(View.GONE);
                if (mPiazzaInfo.isOpenBoomRoom()) {
                    mHolder.vDisturb.setVisibility(View.VISIBLE);
                } else {
                    mHolder.vDisturb.setVisibility(View.INVISIBLE);
                }
            }
            // A new listener is attached on each bind, so clicks reach this item and not one that
            // was previously bound to the recycled view.
            mHolder.itemView.setOnClickListener(new SquareItem$$Lambda$0(this));
            // The row data is stored as the item view's tag, overwriting any earlier tag on that
            // view.
            mHolder.itemView.setTag(mPiazzaInfo);
        }
    }

    /**
     * Click on the item view: reports the click and notifies the listener.
     */
    final void onItemViewClick(View v) {
        // Without a listener the click is dropped entirely, and no statistic is reported.
        if (mOnSquareItemClick != null) {
            // The tab name comes from preferences and defaults to an empty string when none has
            // been stored.
            String tabName = CommonPref.instance().getString("key_square_entry_tab_name", "");
            // Numeric ids are sent through String.valueOf, the broadcast time is formatted by
            // getBcTime, and a null game name is sent as an empty string.
            CoreManager.getCore(StatisticReporter.class).reportSquareItemClick(
                    tabName,
                    mPiazzaInfo.bcContext,
                    mPiazzaInfo.smallLogo,
                    mPiazzaInfo.headLogoUrl,
                    String.valueOf(mPiazzaInfo.uid),
                    mPiazzaInfo.topSid,
                    mPiazzaInfo.subSid,
                    getBcTime(mPiazzaInfo.bcTime),
                    mPiazzaInfo.gameName == null ? "" : mPiazzaInfo.gameName,
                    String.valueOf(mPiazzaInfo.id)
            );
            // The listener is notified only after the statistic call returns.
            mOnSquareItemClick.onPiazzaItemClick(mPiazzaInfo);
        }
    }

    private String getBcTime(long bcTime) {
        // Zero means no time and yields an empty string; any other value is treated as epoch
        // milliseconds and formatted with Chinese year, month, day, hour, minute and second
        // markers.
        if (bcTime == 0) return "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA);
        return format.format(new Date(bcTime));
    }

    /**
     * RecyclerView.Adapter中onBindViewHolder(ViewHolder holder,int position,List<Object> payload)方法的回调.
     * 用来更新指定的UI(updateChannelLabel,updateChannelChangedUI).
     *
     * @param holder         当前条目所对应的viewholder
     * @param listDataChange 从adapter中传入需要更新的数据.
     */
    @Override
    public void onPartBindViewHolder(RecyclerView.ViewHolder holder, List listDataChange) {
        // Does nothing for an empty or null payload list; each String payload is handled in list
        // order, and other objects are skipped.
        if (holder != null && holder instanceof SquareViewHolder && mPiazzaInfo != null
                && !FP.empty(listDataChange)) {
            for (int i = 0; i < listDataChange.size(); i++) {
                if (listDataChange.get(i) != null
                        && listDataChange.get(i) instanceof String) {
                    String changeEvent = (String) listDataChange.get(i);
                    final SquareViewHolder mSquareViewHolder = (SquareViewHolder) holder;
                    // The disturb badge shows only when the room is in boom mode and the lottery
                    // label is not visible, so the result depends on the label state left by the
                    // last full bind or label update.
                    if ("updateChannelChangedUI".equals(changeEvent)) {//update the non disturb status.
                        if (mPiazzaInfo.isOpenBoomRoom()
                                && mSquareViewHolder.channelLabelImag.getVisibility() != View.VISIBLE) {
                            mSquareViewHolder.vDisturb.setVisibility(View.VISIBLE);
                        } else {
                            mSquareViewHolder.vDisturb.setVisibility(View.INVISIBLE);
                        }
                    } else if ("updateChannelLabel".equals(changeEvent)) {//update the lottery label.
                        // Re-queries the lottery status with the same rules as the full bind;
                        // topSid must again parse as a long.
                        DiamondLotteryStatusInfo info = CoreManager.getCore(DiamondLotteryService.class).getLotteryStatus(Long.parseLong(mPiazzaInfo.topSid));
                        if (info != null && !StringUtils.isEmpty(info.showUrl)) {
                            mSquareViewHolder.channelLabelImag.setVisibility(View.VISIBLE);
                            mSquareViewHolder.vDisturb.setVisibility(View.INVISIBLE);
                            ImageManager.instance().loadImage(getContext(), info.showUrl, mSquareViewHolder.channelLabelImag);

                        } else {
                            mSquareViewHolder.channelLabelImag.setVisibility(View.GONE);
                            if (mPiazzaInfo.isOpenBoomRoom()) {
                                mSquareViewHolder.vDisturb.setVisibility(View.VISIBLE);
                            } else {
                                mSquareViewHolder.vDisturb.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Colours the parts of the content that match mSearchKey in the fixed colour #ffc600.
     */
    private SpannableString getHighlightText(String content) {
        return StringUtils.getHighlightText(content, mSearchKey, Color.parseColor("#ffc600"));
    }

    /**
     * Caches the row's views once, when the holder is created, so binds do not repeat
     * findViewById.
     */
    public static class SquareViewHolder extends RecyclerView.ViewHolder {
        public View ivGamePoint;
        public UserHeadView imgSendUser;
        public TextView content;
        public TextView time;
        public TextView tvGameName;
        public TextView tvUserCount;
        public ImageView ivGirl;
        public TextView mTagView;
        public View vSecond;
        public TextView tvLevel;
        public TextView tvRegion;
        public View vPoint1;
        public View vPoint2;
        public View vDisturb;
        private ImageView channelLabelImag;

        SquareViewHolder(View view) {
            super(view);
            // The content view's id comes from com.yy.bl.base.R, while every other id comes from
            // this module's R.
            content = view.findViewById(com.yy.bl.base.R.id.tv_content);
            time = view.findViewById(R.id.tv_time);
            imgSendUser = view.findViewById(R.id.ornament_container);
            tvGameName = view.findViewById(R.id.tv_game_name);
            tvUserCount = view.findViewById(R.id.tv_online);
            ivGirl = view.findViewById(R.id.iv_girl);
            ivGamePoint = view.findViewById(R.id.v_point);
            mTagView = view.findViewById(R.id.reccommend_tag);
            vSecond = view.findViewById(R.id.ll_second);
            tvRegion = view.findViewById(R.id.region_text);
            tvLevel = view.findViewById(R.id.level_text);
            vPoint1 = view.findViewById(R.id.point_1);
            vPoint2 = view.findViewById(R.id.point_2);
            vDisturb = view.findViewById(R.id.ll_disturb);
            // Private, yet SquareItem reads it directly because the holder is a nested class.
            channelLabelImag = view.findViewById(R.id.channel_label);
        }
    }

    /**
     * Callback that receives the clicked row's PiazzaInfo after the click statistic has been
     * reported.
     */
    public interface OnSquareItemClick {
        void onPiazzaItemClick(PiazzaInfo dataResult);
    }
}
