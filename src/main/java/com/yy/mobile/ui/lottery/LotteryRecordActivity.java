/*
 * Shows the winner records of one lottery, named by a long id that the starting intent carries
 * under ID_MAIN_KEY. onCreateBody reads the id and finishes at once if it is missing or negative;
 * otherwise it shows a loading state, asks IServiceApiCore for the lottery details and binds the
 * views. The reply lands in one of the two methods annotated as ILotteryClient callbacks:
 * getLotteryDetails flattens each gift's parallel per-winner lists into one LotteryGift per winner
 * and hands them to LotteryRecordAdapter, and getLotteryDetailsFailed hides the info rows. The
 * close button finishes the screen, and the load listener sends the details request again with the
 * same id. onCreate and every click go through ActivityLifeHook or ClickEventHook by way of
 * AroundClosure subclasses, each of which calls the matching static body method.
 */
package com.yy.mobile.ui.lottery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.pushsvc.R;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.lottery.ILotteryClient;
import com.garvato.business.lottery.LotteryInfo;
import com.garvato.business.strategy.IServiceApiCore;
import com.garvato.business.strategy.service.lottery.LotteryGift;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 中奖记录
 */
public class LotteryRecordActivity extends BaseActivity {

    /**
     * Static onCreate join-point descriptor, filled by initJoinPoints from the static block before
     * any onCreate runs.
     */
    public static JoinPoint.StaticPart onCreateStaticPart = null;

    /**
     * Intent extra key for the lottery id that onCreateBody reads.
     */
    public static final String ID_MAIN_KEY = "id_main_key";
    /**
     * Stays -1 until onCreateBody reads the extra. A negative value ends the screen before any
     * request is sent, and RetryClickListener sends its request with whatever value is stored
     * here.
     */
    public long idMain = -1;
    public static final String TAG = "LotteryRecordActivity";
    public ListView mListView;
    public LotteryRecordAdapter mAdapter;
    public ImageView imgClose;
    public TextView tvTime;
    public TextView tvChannel;
    public View timeLayout;
    public View channelLayout;

    // Routes onCreate through ActivityLifeHook; the body itself is in onCreateBody.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any Throwable from the hook or the body, checked ones included, passes through rethrow
        // unchanged.
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] args = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new LotteryRecordActivity.AjcClosure1(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // Each call returns a new RetryClickListener, which repeats the details request for
        // idMain.
        return new RetryClickListener(this);
    }

    /**
     * Looks up the views and attaches an empty adapter; onCreateBody calls it only when idMain is
     * valid, so these fields stay null on the early-finish path.
     */
    private void initView() {
        mListView = (ListView) findViewById(R.id.lv_record_result);
        imgClose = (ImageView) findViewById(R.id.img_close);
        imgClose.setOnClickListener(new CloseClickListener(this));

        tvTime = (TextView) findViewById(R.id.tv_time);
        tvChannel = (TextView) findViewById(R.id.tv_channel);
        timeLayout = findViewById(R.id.time_layout);
        channelLayout = findViewById(R.id.channel_layout);

        mAdapter = new LotteryRecordAdapter(this);
        mListView.setAdapter(mAdapter);
    }

    @CoreClient(coreClientClass = ILotteryClient.class)
    public void getLotteryDetails(LotteryInfo info) {
        hideStatus();
        if (info == null) {
            timeLayout.setVisibility(View.INVISIBLE);
            channelLayout.setVisibility(View.INVISIBLE);
            MLog.info(TAG, "getLotteryDetails info is null");
            return;
        }


        // The time row is shown only for non-empty start text; INVISIBLE hides the row but keeps
        // its space in the layout.
        if (!FP.empty(info.startTime)) {
            timeLayout.setVisibility(View.VISIBLE);
            tvTime.setText(info.startTime);
        } else {
            timeLayout.setVisibility(View.INVISIBLE);
        }

        // The channel line comes from the current channel, not from the reply. For example,
        // channel id "123" and name "Room" give the label string, a space, "123", a space, "Room".
        MobileChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
        if (channelInfo != null) {
            String channelId = channelInfo.channelId;
            String channelName = channelInfo.channelName;
            StringBuilder builder = new StringBuilder();
            builder.append(getString(R.string.lottery_record_channel));
            builder.append(" ");
            builder.append(channelId);
            builder.append(" ");
            builder.append(channelName);
            tvChannel.setText(builder.toString());
            channelLayout.setVisibility(View.VISIBLE);
        } else {
            channelLayout.setVisibility(View.INVISIBLE);
        }

        // Flattens the gifts. Each gift that is non-null, has a non-empty uid list and has
        // non-empty yy and nick lists gives one LotteryGift per index j of its yy list, with the
        // j-th yy, nick and uid plus the shared giftName and diamondGiftResult. For example, yy
        // ["a","b"], nick ["x","y"] and uid ["1","2"] give the two rows (a,x,1) and (b,y,2).
        if (!FP.empty(info.gift)) {
            List<LotteryGift> data = new ArrayList<LotteryGift>();
            for (int i = 0; i < info.gift.size(); i++) {
                LotteryGift tmpGift = info.gift.get(i);
                if (tmpGift == null || FP.empty(tmpGift.getGiftUid())) {
                    continue;
                }
                List<String> giftYY = tmpGift.getGiftYY();
                List<String> giftNick = tmpGift.getGiftNick();
                List<String> giftUid = tmpGift.getGiftUid();
                String giftName = tmpGift.giftName;
                if (!FP.empty(giftYY) && !FP.empty(giftNick)) {
                    // The loop bound is the yy list size, and the nick and uid lists are read at
                    // the same index j.
                    for (int j = 0; j < giftYY.size(); j++) {
                        LotteryGift lotteryGift = new LotteryGift();
                        lotteryGift.giftName = giftName;
                        lotteryGift.giftYY = giftYY.get(j);
                        lotteryGift.giftNick = giftNick.get(j);
                        lotteryGift.giftUid = giftUid.get(j);
                        lotteryGift.diamondGiftResult = tmpGift.diamondGiftResult;
                        data.add(lotteryGift);
                    }
                    // The same growing list is passed after each qualifying gift, so the adapter
                    // ends up holding all rows. If no gift qualifies, setData is never called and
                    // the list stays as it was.
                    mAdapter.setData(data);
                }
            }
        }
    }

    /**
     * Failure reply: hides the loading state and both info rows, and leaves the list rows
     * untouched.
     */
    @CoreClient(coreClientClass = ILotteryClient.class)
    public void getLotteryDetailsFailed() {
        MLog.info(TAG, "getLotteryDetailsFailed");
        hideStatus();
        timeLayout.setVisibility(View.INVISIBLE);
        channelLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Adapter over the flattened winner rows, one list row per LotteryGift.
     */
    private class LotteryRecordAdapter extends BaseAdapter {

        /**
         * Starts empty, so getCount is 0 until setData replaces it with the caller's list; the
         * list is kept by reference.
         */
        public List<LotteryGift> mData = new ArrayList<>();
        public LayoutInflater inflater;

        public LotteryRecordAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            if (FP.empty(mData)) {
                return 0;
            } else {
                return mData.size();
            }
        }

        @Override
        public LotteryGift getItem(int position) {
            // Returns null while there is no data; getView then leaves the row's texts unchanged.
            if (FP.empty(mData)) {
                return null;
            }
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder;

            // A recycled row already carries its ViewHolder as a tag; a new row is inflated and
            // tagged so later reuse skips the findViewById calls.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_layout_lottery_record_dialog, parent,
                        false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            LotteryGift gift = getItem(position);
            if (gift != null) {
                viewHolder.tvYyId.setText(gift.giftYY == null ? "" : gift.giftYY);
                viewHolder.tvName.setText(gift.giftNick == null ? "" : gift.giftNick);
                // A gift with a non-empty diamond map shows the count stored under this row's
                // giftUid in the diamond format. For example, map {"1": 5} with giftUid "1" puts 5
                // into the format; without a map the gift name is shown instead.
                HashMap<String, Integer> map = gift.diamondGiftResult;
                if (map != null && map.size() > 0) {
                    viewHolder.tvGift.setText(String.format("蓝钻*%d个", gift.diamondGiftResult.get(gift.giftUid)));
                } else {
                    viewHolder.tvGift.setText(gift.giftName == null ? "" : gift.giftName);
                }
            }

            return convertView;
        }

        /**
         * Null or empty data is ignored, so the current rows stay on screen; otherwise the list is
         * swapped in and the view is refreshed.
         */
        public void setData(List<LotteryGift> data) {
            if (!FP.empty(data)) {
                mData = data;
                notifyDataSetChanged();
            }
        }

    }

    /**
     * Holds the gift, nickname and id text views of one row so that getView does not look them up
     * again.
     */
    static class ViewHolder {
        public TextView tvGift;
        public TextView tvName;
        public TextView tvYyId;

        public ViewHolder(View convertView) {
            tvGift = (TextView) convertView.findViewById(R.id.tv_gift);
            tvName = (TextView) convertView.findViewById(R.id.tv_name);
            tvYyId = (TextView) convertView.findViewById(R.id.tv_yyid);
        }
    }

    /**
     * Real onCreate body, reached through AjcClosure1.run. The base onCreate runs first through
     * superOnCreate, and the layout is set before anything else touches views.
     */
    public static final void onCreateBody(LotteryRecordActivity activity, Bundle savedInstanceState,
                                          JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_layout_lottery_record_dialog);
        // A missing extra yields the default -1, which the check below treats as a failure.
        if (activity.getIntent() != null) {
            activity.idMain = activity.getIntent().getLongExtra(ID_MAIN_KEY, -1);
        }
        MLog.info(TAG, "idMain :%s", activity.idMain);
        // A negative id shows a toast and finishes the screen; no request is sent and initView is
        // skipped.
        if (activity.idMain < 0) {
            activity.toast("数据获取失败");
            activity.finish();
            return;
        }
        // The loading state shown here is hidden by whichever reply method runs.
        activity.showLoading();
        CoreManager.getCore(IServiceApiCore.class).getLotteryDetails(activity.idMain);
        activity.initView();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static onCreateBody reach BaseActivity.onCreate, which only instance code can call
     * through super.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the onCreate descriptor from the signature strings below and stores it in
     * onCreateStaticPart.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("LotteryRecordActivity.java", LotteryRecordActivity.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.lottery.LotteryRecordActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"),
                45);
    }

    static {
        initJoinPoints();
    }

    /**
     * Handler for the close image; it holds the activity so that the static onClickBody can finish
     * it.
     */
    public static class CloseClickListener implements View.OnClickListener {

        public static JoinPoint.StaticPart onClickStaticPart = null;

        public final LotteryRecordActivity activity;

        public CloseClickListener(LotteryRecordActivity activity) {
            this.activity = activity;
        }

        // Routes the click through ClickEventHook; the body itself is in onClickBody.
        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            // Packed as listener, view and join point, the order the nested AjcClosure1.run reads
            // them back.
            Object[] args = {this, v, joinPoint};
            hook.clickFilterHook(v, new CloseClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        public static void initJoinPoints() {
            Factory factory = new Factory("LotteryRecordActivity.java", CloseClickListener.class);
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.lottery.LotteryRecordActivity$CloseClickListener", "android.view.View", "v", "",
                            "void"),
                    66);
        }

        /**
         * Only finishes the activity; the view and join point are not read.
         */
        public static final void onClickBody(CloseClickListener listener, View view, JoinPoint joinPoint) {
            listener.activity.finish();
        }

        static {
            initJoinPoints();
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                CloseClickListener.onClickBody((CloseClickListener) state[0], (View) state[1],
                        (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Load listener returned by getLoadListener; a click repeats the details request.
     */
    public static class RetryClickListener implements View.OnClickListener {

        public static JoinPoint.StaticPart onClickStaticPart = null;

        public final LotteryRecordActivity activity;

        public RetryClickListener(LotteryRecordActivity activity) {
            this.activity = activity;
        }

        // Routes the click through ClickEventHook; the body itself is in onClickBody.
        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, v, joinPoint};
            hook.clickFilterHook(v, new RetryClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        public static void initJoinPoints() {
            Factory factory = new Factory("LotteryRecordActivity.java", RetryClickListener.class);
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.lottery.LotteryRecordActivity$RetryClickListener", "android.view.View", "view", "",
                            "void"),
                    145);
        }

        public static final void onClickBody(RetryClickListener listener, View view, JoinPoint joinPoint) {
            // Sends the request again with the id read at create time; it does not change any view
            // itself.
            CoreManager.getCore(IServiceApiCore.class).getLotteryDetails(listener.activity.idMain);
        }

        static {
            initJoinPoints();
        }

        /**
         * Carries the click state; run casts state[0..2] back and calls
         * RetryClickListener.onClickBody.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                RetryClickListener.onClickBody((RetryClickListener) state[0], (View) state[1],
                        (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Carries the onCreate state; run casts state[0..2] back to activity, bundle and join point
     * and calls onCreateBody.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            LotteryRecordActivity.onCreateBody((LotteryRecordActivity) state[0], (Bundle) state[1],
                    (JoinPoint) state[2]);
            return null;
        }
    }
}
