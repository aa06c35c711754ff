/*
 * Shows the record of one auction. launch puts the auction id in the Intent; onCreate reads it,
 * builds a ListView with a full-screen header (picture, blurred backdrop, name, time span, price,
 * owner) and asks IAuctionCore for the details while a loading state shows. onGetAuctionDetails
 * then fills the header and rebuilds the rows, or shows the reload state on a null or empty
 * response. onCreate and the three click listeners run their work through AspectJ: a static join
 * point is built at class load, and a closure calls the static ...AroundBody method once
 * ActivityLifeHook or ClickEventHook proceeds. mCurrentData links the response handler to the
 * photo listener.
 */
package com.yy.mobile.ui.auction;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvaza.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import channel.auction.span.AuctionSpannableMessage;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.business.sydedex.IAuctionCore;
import com.garvato.business.sydedex.IChanActivityClient;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.strategy.service.response.AuctionData;

import java.util.Collections;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuctionDetailsActivity extends BaseActivity {
    public static final String TAG = "AuctionDetailsActivity";
    /**
     * Intent extra key for the auction id; launch writes it as a long and initParams reads it
     * back.
     */
    public static final String KEY_ID = "id";
    /**
     * Static join point describing onCreate, set by initJoinPoints from the static initializer, so
     * it exists before any instance runs onCreate.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    /**
     * Id of the auction shown, 0 when the Intent carries no extra; ReloadClickListener sends the
     * same id again on each retry.
     */
    public long auctionId;
    /**
     * Header overlay whose alpha loadBlurBg fades once the blurred backdrop is ready.
     */
    public View mBlackBg;

    static {
        initJoinPoints();
    }

    /**
     * Adapter with two row view types: TYPE_TEXT (0) for SimpleTextItem and TYPE_ITEM (1) for
     * AuctionRecordItem, matching the viewType values passed in onGetAuctionDetails. Separate
     * types keep ListView from handing one item class a recycled view built by the other, whose
     * holder cast would then fail.
     */
    static class AuctionRecordAdapter extends ArrayListAdapter {

        public static final int TYPE_TEXT = 0;
        public static final int TYPE_ITEM = 1;

        /**
         * Must equal the number of distinct view types in use; ListView sizes its recycled-view
         * pools from getViewTypeCount, so an item type at or above this value breaks recycling.
         */
        public static final int TOTAL = 2;

        public AuctionRecordAdapter() {

        }


        @Override
        public int getViewTypeCount() {
            return TOTAL;
        }
    }

    public ImageView mResImg;
    /**
     * Last value passed to onGetAuctionDetails, null before any response and also after a null
     * response; PhotoClickListener reads its pic.
     */
    public AuctionData mCurrentData = null;
    public ListView mListView;
    public AuctionRecordAdapter mAdapter;
    public TextView mResNameTv;
    public TextView mTimeTv;
    public TextView mPriceTv;
    public TextView mChannelTv;
    public ImageView mBlurBg;
    public TextView mNickTv;
    public View mCloseBtn;
    public View mHeader;

    /**
     * Describes onCreate's signature for the Factory so Factory.makeJP in onCreate can build a
     * join point per call.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("AuctionDetailsActivity.java", AuctionDetailsActivity.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.auction.AuctionDetailsActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 74);
    }

    /**
     * Only the id travels in the Intent; all other data is fetched after the activity starts.
     */
    public static void launch(Context context, long auctionId) {
        Intent intent = new Intent(context, AuctionDetailsActivity.class);
        intent.putExtra(KEY_ID, auctionId);
        context.startActivity(intent);
    }

    // The actual setup runs in onCreateAroundBody once ActivityLifeHook proceeds
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            // Keep the order activity, bundle, join point: AuctionDetailsActivity.AjcClosure1
            // reads this array by those indices.
            Object[] state = {this, savedInstanceState, point};
            hook.onCreateAspect(this, new AuctionDetailsActivity.AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Order matters: super.onCreate before setContentView, the layout before findViews looks views
     * up, and initParams before initViews, which requests details for auctionId.
     */
    public static final void onCreateAroundBody(AuctionDetailsActivity activity, Bundle savedInstanceState, JoinPoint point) {
        activity.callSuperOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_auction_details);
        activity.initParams();
        activity.findViews();
        activity.initViews();
    }

    /**
     * The static onCreateAroundBody cannot use super, so it reaches BaseActivity.onCreate through
     * this instance method.
     */
    private void callSuperOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void initParams() {
        // Defaults to 0 when the extra is missing.
        auctionId = getIntent().getLongExtra(KEY_ID, 0);
    }

    private void findViews() {
        mListView = findViewById(R.id.list);
        // Inflating against mListView with attachToRoot false gives the header the list's layout
        // params, so getLayoutParams below is not null.
        mHeader = LayoutInflater.from(getContext()).inflate(R.layout.auction_header, mListView, false);

        // The decor view usually has not been measured yet during onCreate and reports 0; the
        // screen height from ResolutionUtils is then used, e.g. a 1920 px screen gives a 1920 px
        // header.
        int h = getWindow().getDecorView().getHeight();
        if (h == 0) {
            h = ResolutionUtils.getScreenHeight(getContext());
        }

        // Setting the height before the header is attached makes it fill one screen, so the record
        // rows only appear after scrolling past it.
        mHeader.getLayoutParams().height = h;

        mResImg = mHeader.findViewById(R.id.iv_image);
        mBlurBg = mHeader.findViewById(R.id.img_blur_bg);
        mResNameTv = mHeader.findViewById(R.id.tv_res_name);
        mTimeTv = mHeader.findViewById(R.id.tv_time);
        mPriceTv = mHeader.findViewById(R.id.tv_current_price);
        mChannelTv = mHeader.findViewById(R.id.tv_channel_loc);
        mNickTv = mHeader.findViewById(R.id.tv_current_owner);
        mBlackBg = mHeader.findViewById(R.id.black_bg);
        // The close button comes from the activity layout, not the header.
        mCloseBtn = findViewById(R.id.iv_close);


        // Header and footer are added before setAdapter, which platform versions that reject
        // headers added after the adapter require.
        mListView.addHeaderView(mHeader);
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.item_auction_foot, mListView, false);
        mListView.addFooterView(footView);
        mAdapter = new AuctionRecordAdapter();
        mListView.setAdapter(mAdapter);

        mResImg.setOnClickListener(new PhotoClickListener(this));
    }

    /**
     * Runs after findViews, so mCloseBtn and the adapter already exist when the response arrives.
     */
    private void initViews() {
        mCloseBtn.setOnClickListener(new CloseClickListener(this));

        // The result arrives through onGetAuctionDetails, which replaces the loading state with
        // the list or with the reload state.
        CoreManager.getCore(IAuctionCore.class).getAuctionDetails(auctionId);
        showLoading();
    }

    /**
     * Fills the header views from the response and starts loading both the picture and its blurred
     * copy.
     */
    private void applyAuctionHeader(@NonNull AuctionData data) {
        mResNameTv.setText(String.format("%s拍记录", data.name));
        mTimeTv.setText(getTimeStr(data.startTime, data.endTime));
        if (data.lastUid == 0) {
            //无人出价的话展示
            mPriceTv.setText("拍卖正在进行..");
            mNickTv.setText("拍卖正在进行..");
        } else {
            // %d needs lastPrice to be an integral type; for example lastPrice 500 with unitStr
            // "pts" shows "500pts".
            mPriceTv.setText(String.format("%d%s", data.lastPrice, data.unitStr));
            mNickTv.setText(data.lastNickName);
        }
        mChannelTv.setText(getChannelLoc());
        String pic = data.pic;
        ImageManager.instance().loadImage(getContext(), pic, mResImg, R.drawable.bg_repeat_defalut, R.drawable.bg_repeat_defalut);
        loadBlurBg(pic, mBlurBg);
    }

    /**
     * Builds the channel label from the current channel: the sub-channel name, falling back to the
     * trimmed channel name when that is empty. With no current channel only the fixed prefix is
     * returned.
     */
    private String getChannelLoc() {
        String str = "星聊";
        MobileChannelInfo mChannelInfo = CoreManager.getChannelCore().getCurrentMobileChannelInfo();
        if (mChannelInfo != null) {
            String sid = mChannelInfo.getChannelId();
            String channelName = mChannelInfo.subChannelName;

            if (TextUtils.isEmpty(channelName)) {
                channelName = mChannelInfo.getTrimChannelName();
            }
            // Names longer than 20 chars keep their first 20, e.g. a 25-char name loses its last
            // 5.
            int limitLength = 20;
            if (channelName != null && channelName.length() > limitLength)
                channelName = channelName.substring(0, limitLength);
            str = String.format("星聊 %s %s", sid, channelName);
        }
        return str;
    }

    /**
     * Joins the two strings with a hyphen, e.g. "10:00" and "11:30" give "10:00-11:30".
     */
    private String getTimeStr(String startTime, String endTime) {
        return String.format("%s-%s", startTime, endTime);
    }

    /**
     * Handles the details response for requests from initViews and ReloadClickListener.
     */
    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onGetAuctionDetails(AuctionData resp) {
        if (resp == null || resp.isEmpty()) {
            showReload();
        } else {
            // Clearing first makes a response after a reload replace the rows instead of appending
            // to them.
            mAdapter.clear();
            //装载头部
            applyAuctionHeader(resp);
            // Change notices are held back while rows are added, then sent once by
            // notifyDataSetChanged below.
            mAdapter.setNotifyOnChange(false);
            mAdapter.addItem(new SimpleTextItem(getContext(), 0, "详细拍记录"));


            // Summary row built from the whole response with argument 0; the row after the loop
            // uses 2.
            mAdapter.addItem(new AuctionRecordItem(getContext(), 1, new AuctionSpannableMessage(resp, 0)));

            List<AuctionData.Item> source = resp.item;
            if (!FP.empty(source)) {
                // Sorts resp.item in place by AuctionData.Item's natural order, so the list stored
                // in mCurrentData is reordered too.
                Collections.sort(source);
                for (AuctionData.Item item : source) {
                    mAdapter.addItem(new AuctionRecordItem(getContext(), 1, new AuctionSpannableMessage(resp.idMain, item, resp.unitStr)));
                }
            }
            mAdapter.addItem(new AuctionRecordItem(getContext(), 1, new AuctionSpannableMessage(resp, 2)));

            mAdapter.notifyDataSetChanged();
            hideStatus();
        }
        // Stored even when null or empty, which is why PhotoClickListener checks both.
        mCurrentData = resp;
    }

    /**
     * Loads a blurred copy of the picture into blurImg and, when it is ready, fades mBlackBg from
     * alpha 0.6 to 0.2 over 1500 ms.
     */
    private void loadBlurBg(String imagePath, ImageView blurImg) {
        // Built before the branch so both targets start the same fade, and only once a blurred
        // drawable is ready; a failed load never starts it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBlackBg, View.ALPHA, 0.6f, 0.2f);
        animator.setDuration(1500);
        if (TextUtils.isEmpty(imagePath)) {
            // With no picture path the default drawable is blurred instead, using
            // BlurTransformation with radius 5 and sampling 2.
            ImageManager.instance().drawableReqBuilder(this).load(R.drawable.bg_repeat_defalut)
                    .transform(new BlurTransformation(5, 2))
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource,
                                @Nullable Transition<? super Drawable> transition) {

                            blurImg.setImageDrawable(resource);
                            animator.start();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            // A real picture uses BlurTransformation's default radius and sampling.
            ImageManager.instance().drawableReqBuilder(this).load(imagePath)
                    .transform(new BlurTransformation())
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource,
                                @Nullable Transition<? super Drawable> transition) {
                            blurImg.setImageDrawable(resource);
                            animator.start();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }

    @Override
    public boolean shouldConfigStatusBar() {
        return false;
    }

    @Override
    public boolean ignoreStatusBar() {
        return true;
    }

    /**
     * The reload action sends the same details request as initViews with the stored auctionId and
     * shows the loading state again.
     */
    @Override
    public View.OnClickListener getLoadListener() {
        return new ReloadClickListener(this);
    }

    /**
     * Opens the auction picture full screen when the header image is tapped.
     */
    public static class PhotoClickListener implements android.view.View.OnClickListener {
      public static JoinPoint.StaticPart joinPoint = null;
      public final AuctionDetailsActivity activity;

      public PhotoClickListener(AuctionDetailsActivity activity) {
        this.activity = activity;
      }

      // Clicks go through ClickEventHook, which decides whether onClickAroundBody runs
      @Override
      public void onClick(View v) {
        JoinPoint acjPoint = Factory.makeJP(joinPoint, this, this, v);
        PhotoClickListener.AjcClosure1 closure = new PhotoClickListener.AjcClosure1(new Object[] { this, v, acjPoint });
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        ProceedingJoinPoint linkClosureAndJoinPoint = closure.linkClosureAndJoinPoint(69648);
        aspectOf.clickFilterHook(v, linkClosureAndJoinPoint);
      }

      public static final void onClickAroundBody(PhotoClickListener listener, View v, JoinPoint thisJoinPoint) {
        // Nothing happens until a response with a non-empty pic has arrived; the picture opens at
        // index 0.
        if ((listener.activity.mCurrentData != null) && !TextUtils.isEmpty(listener.activity.mCurrentData.pic))
          NavigationUtils.toPhotoDisplay(listener.activity.getContext(), listener.activity.mCurrentData.pic, 0);
      }

      public static void initJoinPoints() {
        Factory factory = new Factory("AuctionDetailsActivity.java", PhotoClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.auction.AuctionDetailsActivity$PhotoClickListener", "android.view.View", "v", "", "void"), 127);
      }

      static {
        initJoinPoints();
      }

        /**
         * Carries listener, view and join point so ClickEventHook can proceed into
         * onClickAroundBody.
         */
        public static class AjcClosure1 extends AroundClosure {
          public AjcClosure1(Object[] args) {
            super(args);
          }

          @Override
          public Object run(Object[] args) {
            // Indices follow the array built in PhotoClickListener.onClick: listener, view, join
            // point. Returns null because onClick is void.
            Object[] state = this.state;
            PhotoClickListener listener = (PhotoClickListener) state[0];
            View view = (View) state[1];
            JoinPoint point = (JoinPoint) state[2];
            PhotoClickListener.onClickAroundBody(listener, view, point);
            return null;
          }
        }
    }

    /**
     * Closes the activity when the close button is tapped.
     */
    public static class CloseClickListener implements android.view.View.OnClickListener {
      public static JoinPoint.StaticPart joinPoint = null;
      public final AuctionDetailsActivity activity;

      public CloseClickListener(AuctionDetailsActivity activity) {
        this.activity = activity;
      }

      // Clicks go through ClickEventHook, which decides whether onClickAroundBody runs
      @Override
      public void onClick(View v) {
        JoinPoint acjPoint = Factory.makeJP(joinPoint, this, this, v);
        CloseClickListener.AjcClosure1 closure = new CloseClickListener.AjcClosure1(new Object[] { this, v, acjPoint });
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        ProceedingJoinPoint linkClosureAndJoinPoint = closure.linkClosureAndJoinPoint(69648);
        aspectOf.clickFilterHook(v, linkClosureAndJoinPoint);
      }

      public static final void onClickAroundBody(CloseClickListener listener, View v, JoinPoint thisJoinPoint) {
        listener.activity.finish();
      }

      public static void initJoinPoints() {
        Factory factory = new Factory("AuctionDetailsActivity.java", CloseClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.auction.AuctionDetailsActivity$CloseClickListener", "android.view.View", "v", "", "void"), 138);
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
            // Indices follow the array built in CloseClickListener.onClick: listener, view, join
            // point. Returns null because onClick is void.
            Object[] state = this.state;
            CloseClickListener listener = (CloseClickListener) state[0];
            View view = (View) state[1];
            JoinPoint point = (JoinPoint) state[2];
            CloseClickListener.onClickAroundBody(listener, view, point);
            return null;
          }
        }
    }

    /**
     * Retries the details request from the reload state.
     */
    public static class ReloadClickListener implements android.view.View.OnClickListener {
      public static JoinPoint.StaticPart joinPoint = null;
      public final AuctionDetailsActivity activity;

      public ReloadClickListener(AuctionDetailsActivity activity) {
        this.activity = activity;
      }

      // Clicks go through ClickEventHook, which decides whether onClickAroundBody runs
      @Override
      public void onClick(View v) {
        JoinPoint acjPoint = Factory.makeJP(joinPoint, this, this, v);
        ReloadClickListener.AjcClosure1 closure = new ReloadClickListener.AjcClosure1(new Object[] { this, v, acjPoint });
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        ProceedingJoinPoint linkClosureAndJoinPoint = closure.linkClosureAndJoinPoint(69648);
        aspectOf.clickFilterHook(v, linkClosureAndJoinPoint);
      }

      public static final void onClickAroundBody(ReloadClickListener listener, View v, JoinPoint thisJoinPoint) {
        CoreManager.getCore(IAuctionCore.class).getAuctionDetails(listener.activity.auctionId);
        listener.activity.showLoading();
      }

      public static void initJoinPoints() {
        Factory factory = new Factory("AuctionDetailsActivity.java", ReloadClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.auction.AuctionDetailsActivity$ReloadClickListener", "android.view.View", "v", "", "void"), 177);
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
            // Indices follow the array built in ReloadClickListener.onClick: listener, view, join
            // point. Returns null because onClick is void.
            Object[] state = this.state;
            ReloadClickListener listener = (ReloadClickListener) state[0];
            View view = (View) state[1];
            JoinPoint point = (JoinPoint) state[2];
            ReloadClickListener.onClickAroundBody(listener, view, point);
            return null;
          }
        }
    }

    /**
     * Closure handed to ActivityLifeHook; when the hook proceeds it unpacks activity, bundle and
     * join point and runs onCreateAroundBody, returning null as onCreate returns nothing.
     */
    public static class AjcClosure1 extends AroundClosure {
      public AjcClosure1(Object[] args) {
        super(args);
      }

      @Override
      public Object run(Object[] args) {
        Object[] state = this.state;
        AuctionDetailsActivity activity = (AuctionDetailsActivity) state[0];
        Bundle savedInstanceState = (Bundle) state[1];
        JoinPoint point = (JoinPoint) state[2];
        AuctionDetailsActivity.onCreateAroundBody(activity, savedInstanceState, point);
        return null;
      }
    }
}
