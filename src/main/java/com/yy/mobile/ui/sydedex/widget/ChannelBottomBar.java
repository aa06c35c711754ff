/*
 * Builds a horizontal row of channel toolbar buttons from integer item types, keeping each
 * button's state in a BottomImageItem stored as its view's tag. addBottomItem gets a new item from
 * createItem, which takes most icons from the current IToolBarTheme (a BlackToolBarTheme if none
 * was set). It then wires a throttled click that reports the item type to the listener and appends
 * the view. Most later updates find their item again by scanning the children's tags. Some items
 * are also kept in fields so that visibility and icon changes reach them directly. The mute icon
 * switches state through drawable levels, and badges show a dot, a count or a text label.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.toolbar.theme.BlackToolBarTheme;
import app.core.CoreManager;
import com.bumptech.glide.request.target.SimpleTarget;
import com.opensource.svgaplayer.SVGADrawable;

import com.bumptech.glide.request.transition.Transition;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bumptech.glide.Glide;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.theme.IToolBarTheme;
import com.garvato.business.template.ITemplateCore;

import rx.view.RxView;

import java.util.concurrent.TimeUnit;

public class ChannelBottomBar extends LinearLayout implements IChannelBottomBar {

    /**
     * Status codes for updateOnMicBtn. Both ON_MIC_BTN_STATUS_GONE and DOWN_MIC_BTN_STATUS_GONE
     * hide the on-mic item.
     */
    public static final int ON_MIC_BTN_STATUS_GONE = 0;
    public static final int ON_MIC_BTN_STATUS_VISIBLE = 1;
    public static final int ON_MIC_BTN_STATUS_ON_MIC = 2;
    public static final int ON_MIC_BTN_STATUS_DOWN_MIC = 3;
    public static final int DOWN_MIC_BTN_STATUS_GONE = 4;
    /**
     * Item type codes. They are passed to addBottomItem, stored as mItemType and reported back in
     * clicks. Lookups return the first child of a type, so each type is meant to be added once.
     */
    public static final int ITEM_TYPE_MESSAGE = 0;

    /**
     * 消息
     */
    public static final int ITEM_TYPE_MESSAGE_AMUSE_NOT_ON_MIC = 9;
    public static final int ITEM_TYPE_MUTE = 1;
    public static final String K_ON_MIC_STATUS = "K_ON_MIC_STATUS";
    /**
     * +
     */
    public static final int ITEM_TYPE_SHOW_MORE = 2;
    public static final int ITEM_TYPE_SETTING = 3;
    public static final int ITEM_TYPE_GIFT = 4;
    public static final int ITEM_TYPE_EMOJI = 5;
    public static final int ITEM_TYPE_MIC = 6;
    public static final int ITEM_TYPE_EMPTY = 7;
    public static final int ITEM_TYPE_ON_MIC = 8;
    public static final int ITEM_TYPE_CHAT = 10;
    /**
     * 互动
     */
    public static final int ITEM_TYPE_INTERACTIVE = 11;
    /**
     * Receives throttled clicks with the item type; while it is null, clicks are dropped.
     */
    public OnBottomItemClickListener mListener;
    public BottomImageItem mOnMicItem;
    public BottomImageItem mEmojiItem;
    public BottomImageItem mMessageNormalItem;
    public BottomImageItem mMessageAmuseNotOnMicItem;
    public ChannelMicButton mChannelMicButton;

    /**
     * 是否已开麦
     */
    public boolean isOpenVoice = false;

    /**
     * Null until setTheme runs or createItem installs the default theme; updateOnMicBtn also reads
     * it for the on-mic and down-mic icons.
     */
    public IToolBarTheme mTheme;

    public ChannelBottomBar(Context context) {
        super(context);
        init();
    }

    public ChannelBottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Maps a type to a new item with its icon. Gift, chat and interactive use fixed drawables and
     * the rest come from mTheme. The amuse message item passes icon 0 with its own layout, which
     * initView leaves without an icon. The mic item wraps a new ChannelMicButton. A type with no
     * case returns null.
     */
    private BottomImageItem createItem(int talkType) {
        // Lazily installs a default theme so items can be built before setTheme is ever called.
        if (mTheme == null) {
            mTheme = new BlackToolBarTheme();
        }

        BottomImageItem item = null;
        switch (talkType) {
            case ITEM_TYPE_MESSAGE:
                item = new BottomImageItem(getContext(), mTheme.getSpeakBtnBg(), talkType);
                break;
            case ITEM_TYPE_MUTE:
                item = new BottomImageItem(getContext(), mTheme.getMuteBtnBg(), talkType);
                break;
            case ITEM_TYPE_SHOW_MORE:
                item = new BottomImageItem(getContext(), mTheme.getOpenMoreBtnBg(), talkType);
                break;
            case ITEM_TYPE_SETTING:
                item = new BottomImageItem(getContext(), mTheme.getSettingBtnBg(), talkType);
                break;
            case ITEM_TYPE_GIFT:
                item = new BottomImageItem(getContext(), R.drawable.ic_gift_btn, talkType);
                break;
            case ITEM_TYPE_EMOJI:
                item = new BottomImageItem(getContext(), mTheme.getEmojiBtnBg(), talkType);
                break;
            case ITEM_TYPE_ON_MIC:
                item = new BottomImageItem(getContext(), mTheme.getShangMic(), talkType);
                break;
            case ITEM_TYPE_MIC:
                item = new BottomImageItem(getContext(), mTheme.getMicBtnCloseStateBg(), talkType, new ChannelMicButton(getContext()));
                break;
            case ITEM_TYPE_EMPTY:
                item = new BottomImageItem(getContext(), mTheme.getEmpty(), talkType);
                // The empty item hides its icon; addBottomItem also gives it weight 1, so it takes
                // the spare width and pushes later items to the far end.
                item.setEmptyView();
                break;
            case ITEM_TYPE_CHAT:
                item = new BottomImageItem(getContext(), R.drawable.ic_close_chat, talkType);
                break;
            case ITEM_TYPE_MESSAGE_AMUSE_NOT_ON_MIC:
                item = new BottomImageItem(getContext(), 0, talkType, R.layout.channel_bottom_bar_item_amuse_layout);
                break;
            case ITEM_TYPE_INTERACTIVE:
                item = new BottomImageItem(getContext(), R.drawable.ic_interactive, talkType);
                break;
        }
        return item;
    }

    /**
     * Walks the children in order and returns the item of the first whose tag has the given type,
     * or null if none matches. Each non-null tag is cast to BottomImageItem, so it relies on
     * children being added through addBottomItem.
     */
    private BottomImageItem findItemByType(int talkType) {
        if (getChildCount() >= 0) {
            BottomImageItem item = null;
            for (int i = 0; i < getChildCount(); i++) {
                item = (BottomImageItem) getChildAt(i).getTag();
                if (item != null) {
                    if (item.mItemType == talkType) {
                        return item;
                    }
                }
                continue;
            }
        }
        return null;
    }

    /**
     * Children are laid out left to right and vertically centred. Turning off clipping lets a
     * child draw beyond its own bounds.
     */
    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClipChildren(false);
    }

    @Override
    public void addBottomItem(int type) {
        BottomImageItem item = createItem(type);
        final View itemView = item.getItemView();
        itemView.setTag(item);
        // throttleFirst lets only the first click of each one-second window through. For example,
        // taps at 0.0 s, 0.4 s and 1.2 s deliver two clicks, at 0.0 s and 1.2 s.
        RxView.clicks(itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((o) -> {
                    // The type is read from the tag when the click happens rather than from the
                    // captured item.
                    if (itemView.getTag() != null) {
                        BottomImageItem bottomImageItem = (BottomImageItem) itemView.getTag();
                        if (mListener != null) {
                            mListener.onClick(itemView, bottomImageItem.mItemType);
                        }
                    }
                });
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Sets a 1.5 dp margin on each side, giving a 3 dp gap between neighbours. The int cast
        // truncates: at density 2.0 this is 3 px, and at density 1.5 it is 2.25, which becomes 2
        // px.
        layoutParams.setMargins((int) ResolutionUtils.convertDpToPixel(1.5f, getContext()), 0, (int) ResolutionUtils.convertDpToPixel(1.5f, getContext()), 0);
        if (type == ITEM_TYPE_EMPTY) {
            layoutParams.weight = 1.0f;
        }
        itemView.setLayoutParams(layoutParams);
        // Caches direct references for the types that later methods update without a lookup.
        // Adding a type a second time replaces the cached reference.
        if (type == ITEM_TYPE_EMOJI) {
            mEmojiItem = item;
        }

        if (type == ITEM_TYPE_ON_MIC) {
            mOnMicItem = item;
        }

        if (type == ITEM_TYPE_MESSAGE) {
            mMessageNormalItem = item;
        }

        // The amuse message item starts hidden; showNormalMsgItem swaps it with the normal message
        // item.
        if (type == ITEM_TYPE_MESSAGE_AMUSE_NOT_ON_MIC) {
            item.setVisibility(GONE);
            mMessageAmuseNotOnMicItem = item;
        }

        if (type == ITEM_TYPE_MIC) {
            mChannelMicButton = item.getChannelMicButton();
        }
        // The show-more item stays hidden until showMoreBtn(true) is called.
        if (type == ITEM_TYPE_SHOW_MORE) {
            item.setVisibility(GONE);
        }
        addView(itemView);
    }

    public View getGiftBtn() {
        return getViewByType(ITEM_TYPE_GIFT);
    }

    public View getMicBtn() {
        return getViewByType(ITEM_TYPE_MIC);
    }


    /**
     * Like findItemByType, but it checks the tag type with instanceof and returns the item's root
     * view instead of the item.
     */
    public View getViewByType(int type) {
        int count = getChildCount();
        if (count == 0) return null;
        for (int i = 0; i < count; i++) {
            View itemView = getChildAt(i);
            if (itemView.getTag() != null && itemView.getTag() instanceof BottomImageItem) {
                if (((BottomImageItem) itemView.getTag()).mItemType == type) {
                    return itemView;
                }
            }
        }
        return null;
    }

    @Override
    public void setBottomBarClickListener(OnBottomItemClickListener listener) {
        mListener = listener;
    }

    /**
     * This and the other mic methods below delegate to the button of the MIC item and do nothing
     * if no MIC item was added.
     */
    public void setChannelMicButtonTheme(IToolBarTheme buttonTheme) {
        if (mChannelMicButton != null) {
            mChannelMicButton.setTheme(buttonTheme);
        }
    }

    public void setCloseMic() {
        if (mChannelMicButton != null) {
            mChannelMicButton.setCloseMic();
        }
    }

    public void setForbiddenMic() {
        if (mChannelMicButton != null) {
            mChannelMicButton.setForbiddenMic();
        }
    }

    /**
     * Unlike its neighbours, this method has no null check, so a MIC item must already have been
     * added.
     */
    public void setMicBtnShow(boolean isShow) {
        MLog.info("setMicBtnShow","setMicBtnShow:"+isShow);
        mChannelMicButton.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setOpenMic() {
        if (mChannelMicButton != null) {
            mChannelMicButton.setOpenMic();
        }
    }

    /**
     * Level 1 marks voice as open and level 0 as closed, matching the levels used by
     * setVoiceHighlight.
     */
    @Override
    public void setOpenVoice(boolean isOpenVoice) {
        this.isOpenVoice = isOpenVoice;
        BottomImageItem item = findItemByType(ITEM_TYPE_MUTE);
        if (item != null) {
            item.setImageLevel(isOpenVoice ? 1 : 0);
        }
    }

    @Override
    public void setSendGiftBtnShowState(int isShowSend) {
        BottomImageItem item = findItemByType(ITEM_TYPE_GIFT);
        if (item != null) {
            item.setVisibility(isShowSend);
        }
    }

    /**
     * Re-applies the theme icons only to the message, mute, show-more and emoji items. The other
     * items keep their current icons, except the on-mic item, whose icon is read from mTheme on
     * the next updateOnMicBtn. setImageRes ignores any resource id of 0 or less.
     */
    public void setTheme(IToolBarTheme theme) {
        mTheme = theme;
        BottomImageItem item = findItemByType(ITEM_TYPE_MESSAGE);
        if (item != null) {
            item.setImageRes(mTheme.getSpeakBtnBg());
        }

        item = findItemByType(ITEM_TYPE_MUTE);
        if (item != null) {
            item.setImageRes(mTheme.getMuteBtnBg());
        }

        item = findItemByType(ITEM_TYPE_SHOW_MORE);
        if (item != null) {
            item.setImageRes(mTheme.getOpenMoreBtnBg());
        }

        if (mEmojiItem != null) {
            mEmojiItem.setImageRes(mTheme.getEmojiBtnBg());
        }
    }

    /**
     * Reuses the stored voice state, so only the highlight changes.
     */
    @Override
    public void setVoiceHighlight(boolean isHighLight) {
        setVoiceHighlight(isOpenVoice, isHighLight);
    }

    @Override
    public void setVoiceHighlight(boolean isOpenVoice, boolean isHightlight) {
        BottomImageItem item = findItemByType(ITEM_TYPE_MUTE);
        if (item != null) {
            if (isOpenVoice) {
                item.setImageLevel(isHightlight ? 2 : 1);
            } else {
                item.setImageLevel(0);
            }
        }
        this.isOpenVoice = isOpenVoice;
    }

    @Override
    public void showAddBtnRedDot(boolean isShow) {
        BottomImageItem item = findItemByType(ITEM_TYPE_SHOW_MORE);
        if (item != null) {
            item.showRedDot(isShow);
        }
    }

    @Override
    public void showChatRedDot(boolean isShow) {
        BottomImageItem item = findItemByType(ITEM_TYPE_CHAT);
        if (item != null) {
            item.showRedDot(isShow);
        }
    }

    @Override
    public void showChatRedNum(int num) {
        BottomImageItem item = findItemByType(ITEM_TYPE_CHAT);
        if (item != null) {
            item.showRedNum(num);
        }
    }

    @Override
    public void showGiftRedDot(boolean isShow) {
        BottomImageItem item = findItemByType(ITEM_TYPE_GIFT);
        if (item != null) {
            item.showRedDot(isShow);
        }
    }

    @Override
    public void showInterativeBtn(boolean isShow) {
        BottomImageItem item = findItemByType(ITEM_TYPE_INTERACTIVE);
        if (item != null) {
            item.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    @Override
    public void showMoreBtn(boolean isShow) {
        BottomImageItem item = findItemByType(ITEM_TYPE_SHOW_MORE);
        if (item != null) {
            item.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    @Override
    public void showMoreNew(boolean isShow) {
        BottomImageItem item = findItemByType(ITEM_TYPE_SHOW_MORE);
        if (item != null) {
            item.showMoreNew(isShow);
        }
    }

    @Override
    public void showMsgRedDot(boolean isShow) {
        BottomImageItem item = findItemByType(ITEM_TYPE_MESSAGE);
        if (item != null) {
            item.showRedDot(isShow);
        }
        item = findItemByType(ITEM_TYPE_MESSAGE_AMUSE_NOT_ON_MIC);
        if (item != null) {
            item.showRedDot(isShow);
        }
    }

    /**
     * Toggles between the two message items: true shows the normal one and hides the amuse one,
     * and false does the opposite. A MESSAGE item must have been added, because mMessageNormalItem
     * has no null check.
     */
    public void showNormalMsgItem(boolean isShow) {
        if (isShow) {
            mMessageNormalItem.setVisibility(VISIBLE);
            if (mMessageAmuseNotOnMicItem != null) mMessageAmuseNotOnMicItem.setVisibility(GONE);
        } else {
            mMessageNormalItem.setVisibility(GONE);
            if (mMessageAmuseNotOnMicItem != null) mMessageAmuseNotOnMicItem.setVisibility(VISIBLE);
        }
    }

    /**
     * Compares against the visibility recorded in the item, not the view's own. That field starts
     * at 0, which is View.VISIBLE, so a new emoji item asked to be VISIBLE is left untouched.
     */
    public void updateEmojiBtn(int visible) {
        if (mEmojiItem != null && mEmojiItem.getVisibility() != visible) {
            mEmojiItem.setVisibility(visible);
        }
    }

    /**
     * Forwards to the first gift item only, checking each tag's type before casting.
     */
    @Override
    public void updateGiftShowPresentGiftIcon(boolean visible) {
        int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            View itemView = getChildAt(i);
            if (itemView != null && itemView.getTag() != null && itemView.getTag() instanceof BottomImageItem) {
                if (((BottomImageItem) itemView.getTag()).mItemType == ITEM_TYPE_GIFT) {
                    ((BottomImageItem) itemView.getTag()).updateGiftShowPresentGiftIcon(visible);
                    return;
                }
            }
        }
    }

    /**
     * GONE statuses hide the button. VISIBLE shows it only when the visitor mic limit is off.
     * ON_MIC applies the limit and sets the on-mic icon. DOWN_MIC shows it when the limit is off,
     * or when the limit is on but the user is already on mic in amuse play type, and sets the
     * down-mic icon. If mOnMicItem is null, the first case falls into the next, whose own null
     * check makes it a no-op. An unknown status changes nothing but is still logged.
     */
    public void updateOnMicBtn(int status) {
        switch (status) {
            case ON_MIC_BTN_STATUS_GONE:
            case DOWN_MIC_BTN_STATUS_GONE:
                if (mOnMicItem != null) {
                    mOnMicItem.setVisibility(GONE);
                    break;
                }
            case ON_MIC_BTN_STATUS_VISIBLE:
                if (mOnMicItem != null) {
                    if (!CoreManager.getSydeDexCore().checkVisitorMicLimit()) {
                        mOnMicItem.setVisibility(VISIBLE);
                    }
                }
                break;
            case ON_MIC_BTN_STATUS_ON_MIC:
                if (mOnMicItem != null) {
                    if (CoreManager.getSydeDexCore().checkVisitorMicLimit()) {
                        //游客限制
                        mOnMicItem.setVisibility(GONE);
                    } else {
                        mOnMicItem.setVisibility(VISIBLE);
                    }
                    // The icon is set even when the button was just hidden, so it is correct when
                    // the button is shown again.
                    mOnMicItem.setImageRes(mTheme.getShangMic());
                }
                break;
            case ON_MIC_BTN_STATUS_DOWN_MIC:
                if (mOnMicItem != null) {
                    //游客就不能有下麦按钮显示了
                    if (!CoreManager.getSydeDexCore().checkVisitorMicLimit()) {
                        mOnMicItem.setVisibility(VISIBLE);
                    } else if (CoreManager.getCore(ITemplateCore.class).isAmusePlayType() && CoreManager.getCore(ITemplateCore.class).isOnMic()) {
                        mOnMicItem.setVisibility(VISIBLE);
                    } else {
                        mOnMicItem.setVisibility(GONE);
                    }
                    mOnMicItem.setImageRes(mTheme.getXiaMic());
                }
                break;
        }
        MLog.info("updateOnMicBtn","updateOnMicBtn:"+status);
    }

    /**
     * Callback carrying the clicked root view and its item type code.
     */
    public interface OnBottomItemClickListener {
        void onClick(View v, int type);
    }

    /**
     * Holds one button. It inflates layoutRes, looks up the icon, dot, count label and optional
     * SVGA view by id, and records its visibility in a field that getVisibility returns instead of
     * querying the view.
     */
    public static class BottomImageItem {

        @LayoutRes
        public int layoutRes = R.layout.channel_bottom_bar_item_layout;
        public int mItemType;
        public RelativeLayout itemView;
        public ImageView itemIcon;
        public TextView mRedDot;
        public TextView tvRedNum;
        public ChannelMicButton mChannelMicButton;
        /**
         * Starts at 0, which equals View.VISIBLE, and changes only through setVisibility.
         */
        public int visibility;
        public SVGAImageView presentGiftIcon;

        /**
         * The layout is assigned before initView because initView inflates layoutRes.
         */
        public BottomImageItem(Context context, @DrawableRes int imageRes, int type, @LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            initView(context, imageRes, type);
        }

        public BottomImageItem(Context context, @DrawableRes int imageRes, int type) {
            initView(context, imageRes, type);
        }

        /**
         * Inflates the default layout, then replaces all of its children with the mic button. The
         * icon, dot and label fields then point to views that are no longer attached.
         */
        public BottomImageItem(Context context, int imageRes, int type, ChannelMicButton channelMicButton) {
            initView(context, imageRes, type);
            itemView.removeAllViews();
            itemView.addView(channelMicButton);
            this.mChannelMicButton = channelMicButton;
        }

        private void initView(Context context, int imageRes, int type) {
            // Inflating with a null parent means no layout params come from the XML root;
            // addBottomItem sets them instead.
            itemView = (RelativeLayout) LayoutInflater.from(context).inflate(layoutRes, null);
            this.mItemType = type;
            itemIcon = itemView.findViewById(R.id.ic_icon);
            mRedDot = itemView.findViewById(R.id.iv_red);
            tvRedNum = itemView.findViewById(R.id.tv_red_num);
            presentGiftIcon = itemView.findViewById(R.id.svga_present_gift);
            // A resource id of 0 means no icon, as with the amuse message item.
            if (imageRes > 0) {
                itemIcon.setImageResource(imageRes);
            }
        }

        public ChannelMicButton getChannelMicButton() {
            return mChannelMicButton;
        }

        public View getItemView() {
            return itemView;
        }

        public int getVisibility() {
            return visibility;
        }

        public void setEmptyView() {
            itemIcon.setVisibility(GONE);
            itemIcon.setVisibility(GONE);
        }

        public void setImageLevel(int level) {
            itemIcon.setImageLevel(level);
        }

        public void setImageRes(int imageRes) {
            if (imageRes > 0) {
                itemIcon.setImageResource(imageRes);
            }
        }

        /**
         * Updates the recorded value and the view together; hiding itemView directly would leave
         * getVisibility out of date.
         */
        public void setVisibility(int visibility) {
            this.visibility = visibility;
            itemView.setVisibility(visibility);
        }

        /**
         * Hides the dot and uses the count label to show a text badge instead of a number.
         */
        public void showMoreNew(boolean isShow) {
            mRedDot.setVisibility(GONE);
            if (isShow) {
                tvRedNum.setVisibility(VISIBLE);
                tvRedNum.setText("New");
            } else {
                tvRedNum.setVisibility(GONE);
            }
        }

        /**
         * The dot and the number are mutually exclusive: showing the dot hides the number, while
         * hiding the dot leaves the number as it was.
         */
        public void showRedDot(boolean isShow) {
            mRedDot.setVisibility(isShow ? VISIBLE : GONE);
            if ((isShow) && (tvRedNum != null)) {
                tvRedNum.setVisibility(GONE);
            }
        }

        /**
         * Counts above 99 read as "99+", so 150 shows "99+" and 5 shows "5". Zero or a negative
         * count hides the number and leaves the dot as it was.
         */
        public void showRedNum(int num) {
            if (num > 99) {
                mRedDot.setVisibility(GONE);
                tvRedNum.setVisibility(VISIBLE);
                tvRedNum.setText("99+");
            } else if (num > 0) {
                mRedDot.setVisibility(GONE);
                tvRedNum.setVisibility(VISIBLE);
                tvRedNum.setText(String.valueOf(num));
            } else {
                tvRedNum.setVisibility(GONE);
            }
        }

        /**
         * 礼物icon 显示首冲有礼
         */
        @SuppressLint("CheckResult")
        public void updateGiftShowPresentGiftIcon(boolean visible) {
            // Only layouts that contain the svga_present_gift view have one; for the others this
            // call does nothing.
            if (presentGiftIcon != null) {
                if (visible) {
                    presentGiftIcon.setVisibility(View.VISIBLE);
                    // A white, centred, 24 px text paint; setDynamicText binds the label to the
                    // animation's "name" key.
                    final TextPaint textPaint = new TextPaint();//paint绘制SVGA中的文字
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setColor(Color.WHITE);
                    textPaint.setTextSize(24);
                    final SVGADynamicEntity dynamicItem = new SVGADynamicEntity();
                    dynamicItem.setDynamicText("首充有礼", textPaint,"name");

                    // Glide loads the SVGA file from the app's assets as an SVGAVideoEntity. When
                    // it is ready, the callback wraps it with the dynamic text and starts the
                    // animation. Each call with true starts a new load.
                    Glide.with(presentGiftIcon.getContext()).as(SVGAVideoEntity.class).load("file:///android_asset/svga/svga_first_recharge.svga").into(new SimpleTarget<SVGAVideoEntity>(){
                        @Override
                        public void onResourceReady(@NonNull SVGAVideoEntity videoItem, @Nullable Transition<? super SVGAVideoEntity> transition) {
                            final SVGADrawable drawable = new SVGADrawable(videoItem,dynamicItem);
                            presentGiftIcon.setImageDrawable(drawable);
                            presentGiftIcon.startAnimation();
                        }
                    });

                } else {
                    presentGiftIcon.setVisibility(View.GONE);
                }
            }
        }
    }
}
