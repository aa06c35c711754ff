/*
 * A horizontal panel whose content column (mViewContent, 250dp wide) slides in from the left over
 * a channel list and slides back out, driven either by show/close animations or by horizontal
 * finger drags. The panel's position lives only in the content's negative leftMargin, clamped
 * between -mContentWidth (hidden) and 0 (open), and mAnimation blocks drags and new slides while
 * an animator runs. A drag moves the margin step by step, and on release autoSlideFinish snaps the
 * panel open or closed. Row clicks and "my channel" clicks go through ClickEventHook to
 * onClickAdvice, report to OnPiazzaChannelClickListener and hide the panel at once.
 */
package com.yy.mobile.ui.home.square;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.FixLinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.RoundCornerImageView;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.DimenConverter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.sydedex.api.MobileGameInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Description: 广场频道 Tab
 *
 */

public class PiazzaChannelView extends LinearLayout implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    /**
     * Sliding column; its leftMargin is the only record of how far the panel is open.
     */
    private View mViewContent;
    /**
     * The "my channel" entry; it is the only view whose click onClickAdvice acts on.
     */
    private View mViewChannel;
    private MyAdapter myAdapter;
    /**
     * Full slide distance in pixels (250dp), set in init; it is also the denominator for animation
     * durations.
     */
    private int mContentWidth;
    /**
     * X at ACTION_DOWN, used to decide whether the gesture has passed the touch slop.
     */
    private float downX;
    private int mTouchSlop;
    /**
     * True once the current gesture has moved past mTouchSlop from downX; lets autoSlideFinish
     * tell a tap from a drag.
     */
    private boolean isMove;
    /**
     * X of the previous touch event, so each MOVE applies only the increment since that event.
     */
    private float lastX;

    /**
     * 内容区domain过渡动画
     */
    private boolean mAnimation = false;

    /**
     * Duration in ms of a full-width slide; shorter slides get a proportional share, e.g. half the
     * width takes 100 ms.
     */
    private static final long SLIDE_DURATION = 200;

    private OnPiazzaChannelClickListener onPiazzaChannelClickListener;

    public PiazzaChannelView(Context context) {
        super(context);
        init(context, null);
    }

    public PiazzaChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        // Forwards only real changes, so show() setting VISIBLE while already visible and the
        // several GONE paths are harmless repeats.
        if (getVisibility() != visibility) {
            super.setVisibility(visibility);
        }
    }

    /**
     * 显示
     */
    public void show() {
        // Opens from fully hidden, so the animation runs the whole SLIDE_DURATION.
        show(mContentWidth);
    }

    /**
     * 关闭
     * */
    public void close() {
        // Closes from fully open (hidden width 0), which is a full-length slide.
        close(0);
    }

    /**
     * 显示频道
     *
     * @param domain 已经隐藏域的宽度
     * @see #mContentWidth
     */
    private void show(int domain) {
        // Ignored while another slide runs or when nothing is hidden; a domain above mContentWidth
        // is clamped so the start never lies past fully hidden.
        if (mAnimation || domain <= 0) {
            return;
        }
        if (domain > mContentWidth) {
            domain = mContentWidth;
        }

        // 需要过渡的区域为剩余区域
        int margin = domain;
        setVisibility(VISIBLE);
        mAnimation = true;

        // Animates the hidden width down to 0, and each frame writes its negation into leftMargin,
        // e.g. domain 100 gives margins from -100 up to 0.
        ValueAnimator animator = ValueAnimator.ofInt(margin, 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int margin = (Integer) animation.getAnimatedValue();
                LayoutParams lp = (LayoutParams) mViewContent.getLayoutParams();
                lp.leftMargin = -margin;
                requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Releases the guard so drags and new slides work again.
                mAnimation = false;
            }
        });
        // Duration scales with the distance left: with mContentWidth 500px and domain 100 it is
        // 100/500*200 = 40 ms.
        animator.setDuration((long) (margin / (float) mContentWidth * SLIDE_DURATION)).start();
    }

    /**
     * 关闭频道
     *
     * @param domain 已经隐藏域的宽度
     * @see #mContentWidth
     */
    private void close(int domain) {
        // A negative hidden width is rejected; zero is allowed and means a slide from fully open.
        if (mAnimation || domain < 0) {
            return;
        }
        mAnimation = true;
        if (domain > mContentWidth) {
            domain = mContentWidth;
        }
        // 需要过渡的区域为剩余区域
        int margin = mContentWidth;
        // Animates the hidden width from domain up to mContentWidth, i.e. leftMargin from -domain
        // to -mContentWidth.
        ValueAnimator animator = ValueAnimator.ofInt(domain, margin);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int margin = (Integer) animation.getAnimatedValue();
                LayoutParams lp = (LayoutParams) mViewContent.getLayoutParams();
                lp.leftMargin = -margin;
                requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimation = false;
                // The panel is hidden only after the content has slid fully out.
                setVisibility(GONE);
            }
        });
        // Only the remaining distance is timed: with mContentWidth 500px and domain 300,
        // (500-300)/500*200 = 80 ms.
        animator.setDuration((long) ((margin - domain) / (float) mContentWidth * SLIDE_DURATION))
                .start();
    }

    /**
     * 更新位置
     *
     * @param dlt 偏移量
     */
    private void updateBarPosition(float dlt) {
        // Zero deltas and drags during an animation are dropped, so a drag cannot fight the
        // animator over leftMargin.
        if (dlt == 0 || mAnimation) {
            return;
        }
        LayoutParams lp = (LayoutParams) mViewContent.getLayoutParams();
        // A positive dlt (finger moving right) opens and a negative one closes; the result is
        // clamped to [-mContentWidth, 0], e.g. margin -10 with dlt 30 becomes 0.
        int margin = lp.leftMargin + (int) dlt;
        if (margin > 0) {
            margin = 0;
        } else if (margin < -mContentWidth) {
            margin = -mContentWidth;
        }
        lp.leftMargin = margin;
        requestLayout();
    }

    /**
     * 执行自动展开或关闭
     */
    private void autoSlideFinish() {
        if (mAnimation) {
            return;
        }
        LayoutParams lp = (LayoutParams) mViewContent.getLayoutParams();
        // Past half hidden it snaps closed, otherwise it snaps open; with mContentWidth 500px a
        // margin of -300 closes from 300, and -100 opens from 100.
        if (lp.leftMargin < -(mContentWidth / 2)) {
            close(-lp.leftMargin);
        } else if (lp.leftMargin >= -(mContentWidth / 2) && lp.leftMargin < 0) {
            show(-lp.leftMargin);
        } else if (lp.leftMargin == 0 && !isMove) {
            close();
        }
    }

    private void init(final Context context, AttributeSet attrs) {
        // Inflates the layout into this view, so the child lookups below depend on its ids.
        LayoutInflater.from(context).inflate(R.layout.layout_piazza_channel, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        // Being clickable makes super.onTouchEvent consume the down event, so MOVE and UP keep
        // arriving at onTouchEvent.
        setOnClickListener(this);

        mRecyclerView = (RecyclerView) findViewById(R.id.rl_channel);
        mViewChannel = findViewById(R.id.fl_my_channel);
        mViewContent = findViewById(R.id.ll_content);
        mViewChannel.setOnClickListener(this);
        mViewContent.setOnClickListener(this);

        FixLinearLayoutManager linearLayoutManager = new FixLinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);

        myAdapter = new MyAdapter(this, context);
        mRecyclerView.setAdapter(myAdapter);

        // The slide distance is fixed at 250dp converted to pixels, and the content starts at
        // minus that margin, i.e. fully hidden.
        mContentWidth = DimenConverter.dip2px(context, 250);
        LayoutParams lp = (LayoutParams) mViewContent.getLayoutParams();
        lp.leftMargin = -mContentWidth;

        // Pixels a finger may drift before the gesture counts as a drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public List<MobileGameInfo> getChannelList() {
        // Returns the adapter's own list, not a copy, so changes to it reach the adapter without a
        // notify.
        return myAdapter == null ? null : myAdapter.getData();
    }

    public void setChannelList(List<MobileGameInfo> data) {
        if (myAdapter != null) {
            myAdapter.setChannelList(data);
            // Jumps back to the first row after a new list is loaded; skipped when the list is
            // empty.
            if (myAdapter.getItemCount() > 0) {
                mRecyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * 更新频道在线人数
     */
    public void setOnline(Map<String, String> onlineCache) {
        if (myAdapter != null) {
            // Online counts are matched to rows by top sid inside the adapter.
            myAdapter.setChannelOnline(onlineCache);
        }
    }

    /**
     * Binds MobileGameInfo rows, supports a payload-only refresh of the online count, and forwards
     * row clicks to the owning panel's listener.
     */
    static class MyAdapter extends RecyclerView.Adapter<ChannelViewHolder> implements View.OnClickListener {

        /**
         * Payload marking a bind that should refresh only the online count.
         */
        private static final String UPDATE_ONLINE = "update_online";

        private static JoinPoint.StaticPart ajc$tjp_0 = null;

        static {
            ajc$preClinit();
        }

        /**
         * Builds, at class load, the static descriptor of this adapter's onClick that
         * Factory.makeJP pairs with each click.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("PiazzaChannelView.java", MyAdapter.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.home.square.PiazzaChannelView$MyAdapter", "android.view.View", "v", "", "void"), 402);
        }

        private final PiazzaChannelView piazzaChannelView;
        private Context mContext;
        private LayoutInflater inflater;
        /**
         * Adapter-owned list; never null, and changed only in place by setChannelList.
         */
        private List<MobileGameInfo> mData;

        MyAdapter(PiazzaChannelView piazzaChannelView, Context context) {
            this.piazzaChannelView = piazzaChannelView;
            mContext = context;
            inflater = LayoutInflater.from(context);
            mData = new ArrayList<>();
        }

        public List<MobileGameInfo> getData() {
            return mData;
        }

        @Override
        public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = inflater.inflate(R.layout.item_piazza_channel, parent, false);
            ChannelViewHolder channelViewHolder = new ChannelViewHolder(view);
            // The adapter is the click listener for every row; the bound MobileGameInfo travels in
            // the view tag.
            view.setOnClickListener(this);
            return channelViewHolder;
        }

        @Override
        public void onBindViewHolder(ChannelViewHolder holder, int position) {

            // A null entry leaves the holder as it was last bound.
            MobileGameInfo channelInfo = mData.get(position);
            if (channelInfo != null) {
                holder.tvChannelName.setText(channelInfo.getChannelName());
                holder.tvChannelId.setText(channelInfo.getChannelId());

                // With no channel logo the default icon is shown directly; otherwise the thumbnail
                // URL is loaded, with the loading and default drawables passed as placeholders.
                if (FP.empty(channelInfo.getChannelLogo())) {
                    holder.imageView.setImageResource(R.drawable.icon_mobile_channel_logo_default);
                } else {
                    ImageManager.instance()
                            .loadImage(mContext, channelInfo.getThumbnailUrl(), holder.imageView, R.drawable.icon_loading_logo,
                                    R.drawable.icon_mobile_channel_logo_default);
                }

                // Type 1 shows the favourite badge, type 0 the recommend badge, and any other type
                // hides it; visibility is touched only when it actually changes.
                if (channelInfo.type == 0 || channelInfo.type == 1) {
                    if (!(holder.imgTag.getVisibility() == View.VISIBLE)) {
                        holder.imgTag.setVisibility(View.VISIBLE);
                    }
                    if (channelInfo.type == 1) {
                        holder.imgTag.setImageResource(R.drawable.badge_fav);
                    } else {
                        holder.imgTag.setImageResource(R.drawable.badge_recommend);
                    }
                } else {
                    if (holder.imgTag.getVisibility() == View.VISIBLE) {
                        holder.imgTag.setVisibility(View.GONE);
                    }
                }

                holder.tvOnline.setText(String.valueOf(channelInfo.getOnlineNum()));

                // Stored for onClickAdvice, which reads the channel back from the clicked row.
                holder.itemView.setTag(channelInfo);

            }
        }

        @Override
        public void onBindViewHolder(ChannelViewHolder holder, int position, List<Object> payloads) {
            // A payload bind refreshes only the online text and stops at the first UPDATE_ONLINE;
            // a payload list without it changes nothing, and an empty list falls back to a full
            // bind.
            if (!FP.empty(payloads)) {
                for (int i = 0; i < payloads.size(); i++) {
                    if (payloads.get(i) != null && payloads.get(i) instanceof String) {
                        String updateText = (String) payloads.get(i);
                        if (UPDATE_ONLINE.equals(updateText)) {
                            updateOnlineView(holder, position);
                            break;
                        }
                    }
                }
            } else {
                onBindViewHolder(holder, position);
            }
        }

        private void updateOnlineView(final ChannelViewHolder holder, int position) {

            // Partial refresh: name, logo and badge are left untouched.
            MobileGameInfo channel = mData.get(position);
            if (channel != null) {
                holder.tvOnline.setText(String.valueOf(channel.getOnlineNum()));
                holder.itemView.setTag(channel);
            }
        }


        @Override
        public int getItemCount() {
            return FP.empty(mData) ? 0 : mData.size();
        }

        public void setChannelList(List<MobileGameInfo> data) {
            mData.clear();
            // Copies the elements so the caller's list is not kept; null or empty input leaves the
            // adapter empty.
            if (!FP.empty(data)) {
                mData.addAll(data);
            }
            notifyDataSetChanged();
        }

        public void setChannelOnline(Map<String, String> onlineCache) {

            // Nothing to match without rows or counts.
            if (FP.empty(mData) || FP.empty(onlineCache)) {
                return;
            }

            for (int i = 0; i < mData.size(); i++) {
                MobileGameInfo channel = mData.get(i);
                if (channel == null) {
                    continue;
                }

                // Rows without a positive top sid keep their current count; others are looked up
                // by the sid as a string, and a missing or empty entry resets the count to 0, e.g.
                // sid 123 with {"123": "45"} gives 45.
                if (channel.getTopSid() > 0) {
                    // 刷新数据到内存中的直播间数据列表中
                    String online = onlineCache.get(String.valueOf(channel.getTopSid()));
                    if (!FP.empty(online)) {
                        channel.setOnlineNum(StringUtils.safeParseInt(online));
                    } else {
                        channel.setOnlineNum(0);
                    }
                }
            }
            // Rebinds every row with the UPDATE_ONLINE payload so only the count text redraws.
            notifyItemRangeChanged(0, getItemCount(), UPDATE_ONLINE);
        }

        /**
         * Hands the click to ClickEventHook.clickFilterHook, wrapped in an AjcClosure1 that holds
         * this adapter, the view and a join point; the row handling itself sits in onClickAdvice,
         * which the closure reaches.
         */
        @Override
        public void onClick(View view) {
            /** 执行Aop的切面方法 */
            ClickEventHook.aspectOf().clickFilterHook(view, new PiazzaChannelView.MyAdapter.AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Reports the tapped channel, then hides the panel with GONE immediately, bypassing the
         * close animation.
         */
        static final void onClickAdvice(MyAdapter model, View view, JoinPoint joinPoint) {
            if (model.getPiazzaChannelView().onPiazzaChannelClickListener != null) {
                MobileGameInfo tag = (MobileGameInfo) view.getTag();
                model.getPiazzaChannelView().onPiazzaChannelClickListener.onChannelItemClick(tag);
            }
            model.getPiazzaChannelView().setVisibility(GONE);
        }

        private PiazzaChannelView getPiazzaChannelView() {
            return piazzaChannelView;
        }


        /**
         * Closure that unpacks state in the order onClick packed it (adapter, view, join point)
         * and calls onClickAdvice; it returns null because onClick is void.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                PiazzaChannelView.MyAdapter.onClickAdvice((PiazzaChannelView.MyAdapter) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Caches the row's child views once per inflated item.
     */
    public static class ChannelViewHolder extends RecyclerView.ViewHolder {

        private TextView tvChannelName;
        private TextView tvChannelId;
        private RoundCornerImageView imageView;
        private ImageView imgTag;
        private TextView tvOnline;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            tvChannelName = (TextView) itemView.findViewById(R.id.tv_channel_name);
            tvChannelId = (TextView) itemView.findViewById(R.id.tv_channel_id);
            imageView = (RoundCornerImageView) itemView.findViewById(R.id.ri_channelLogo);
            imgTag = (ImageView) itemView.findViewById(R.id.img_tag);
            tvOnline = (TextView) itemView.findViewById(R.id.tv_online);
        }
    }

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Builds, at class load, the static descriptor of this view's onClick used for each click join
     * point.
     */
    static private void ajc$preClinit() {
        Factory factory = new Factory("PiazzaChannelView.java", PiazzaChannelView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.home.square.PiazzaChannelView", "android.view.View", "v", "", "void"), 244);
    }

    /**
     * Same routing as the adapter: the work is done in onClickAdvice once the hook runs the
     * closure.
     */
    @Override
    public void onClick(View view) {
        /** 执行Aop的切面方法 */
        ClickEventHook.aspectOf().clickFilterHook(view, new PiazzaChannelView.AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    static final void onClickAdvice(PiazzaChannelView model, View view, JoinPoint joinPoint) {
        // Only the "my channel" view acts; clicks on the content column or on this view do nothing
        // here, and taps on this view are handled by onTouchEvent instead.
        if (model.mViewChannel == view) {
            if (model.onPiazzaChannelClickListener != null) {
                model.onPiazzaChannelClickListener.onMyChannelClick();
            }
            model.setVisibility(GONE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Both anchors reset at the start of each new gesture.
                lastX = event.getX();
                downX = lastX;
                isMove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The delta is measured from the previous event, not from the down point, so
                // updateBarPosition adds up the motion step by step.
                float dlt = event.getX() - lastX;
                lastX = event.getX();
                // Slop is measured from the down point; once passed, isMove stays true until UP or
                // CANCEL.
                if (!isMove && Math.abs((int) (lastX - downX)) > mTouchSlop) {
                    isMove = true;
                }
                updateBarPosition(dlt);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Cancel snaps just like release, so an interrupted drag never leaves the panel
                // half open.
                autoSlideFinish();
                isMove = false;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setPiazzaChannelClickListener(OnPiazzaChannelClickListener listener) {
        this.onPiazzaChannelClickListener = listener;
    }

    /**
     * Callbacks fired before the panel hides itself: a row click passes that row's channel, and
     * the "my channel" click passes nothing.
     */
    public interface OnPiazzaChannelClickListener {

        void onChannelItemClick(MobileGameInfo channelInfo);

        void onMyChannelClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearAnimation();
    }

    /**
     * Same unpacking as the adapter's closure, dispatching to this view's onClickAdvice.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            PiazzaChannelView.onClickAdvice((PiazzaChannelView) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
