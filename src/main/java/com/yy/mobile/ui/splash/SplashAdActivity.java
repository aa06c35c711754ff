/*
 * Shows a splash advertisement image named in the intent extras, with a tappable skip countdown,
 * and then moves on to the main screen or back to SplashActivity. If there is no image path, it
 * forwards at once. A countdown runnable on the activity handler updates the label and forwards
 * when it runs out. Tapping the image checks the parent-mode cache first: in that mode it routes
 * to the teenager lock. Otherwise it opens the ad link and sets needToNext, so onResume forwards
 * when the user comes back. The show and the click are each reported with the link URL-decoded
 * twice.
 */
package com.yy.mobile.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.CoreManager;
import app.ixvovex.gift.IxvoVexProxy;
import app.tabconfig.TabConfigManager;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.security.ISecurityCore;
import com.garvato.business.statistic.IWellatoStatisticCore;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 闪屏的广告页（为空时直接跳转下一步）
 */

public class SplashAdActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Starting value of count, shown first as "3s跳过".
     */
    public static final int INT_DELAY_SECOND = 3;
    public static final String TAG = "SplashAdActivity";
    public static final String EXTRA_IMG_PATH = "EXTRA_IMG_PATH";
    public static final String EXTRA_LINK_URL = "EXTRA_LINK_URL";
    public static final String EXTRA_NAME_URL = "EXTRA_NAME_URL";
    public static final String EXTRA_FROM_AD = "EXTRA_FROM_AD";

    public ImageView imageView;
    public String filePath;
    public TextView textView;
    public int count;
    public String link;
    public String adName;
    /**
     * Set to true only after the ad link opens, so onResume forwards on return. onCreate resets it
     * to false.
     */
    public boolean needToNext = false;

    /**
     * The first run is 2000 ms after startCountDown. Count goes from 3 to 2, then 1 second later
     * from 2 to 1, and 1 second after that the runnable sees 1 and forwards. That is about 4
     * seconds in all.
     */
    public Runnable taskCountDown = new Runnable() {
        @Override
        public void run() {
            MLog.debug(TAG, "count = " + count);
            if (count > 1) {
                count--;
                updateTextView();
                getHandler().postDelayed(this, 1000);
            } else {
                toNext();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lauch_activity);
        count = INT_DELAY_SECOND; //计数
        imageView = findViewById(R.id.iv_launch_image);
        textView = findViewById(R.id.tv_launch_count_down);
        imageView.setOnClickListener(this);
        textView.setOnClickListener(this);

        // With no intent or an empty path, toNext finishes at once and the countdown never starts.
        if (getIntent() == null || FP.empty(getIntent().getStringExtra(EXTRA_IMG_PATH))) {
            toNext();
        } else {
            filePath = getIntent().getStringExtra(EXTRA_IMG_PATH);
            link = getIntent().getStringExtra(EXTRA_LINK_URL);
            adName = getIntent().getStringExtra(EXTRA_NAME_URL);
            boolean bigBitmapMemCache = IxvoVexProxy.instance.getSkipLargeBitmapMemCache();
            MLog.info(TAG, "link:%s filePath:%s ,adName:%s skipCache:%s", link, filePath, adName, bigBitmapMemCache);

            ImageManager.instance().loadImage(getContext(), filePath, imageView,
                    R.drawable.launch_nim_half_black, R.drawable.launch_nim_half_black, false,
                    Integer.MIN_VALUE, Integer.MIN_VALUE, bigBitmapMemCache, 0);
            updateTextView();
            startCountDown();
            //上报广告展示
            String linkStr = link;
            try {
                // Decoding twice makes a doubly encoded link readable, for example "%2520" to
                // "%20" to a space. If decoding throws, the value decoded so far is reported.
                if (linkStr != null) {
                    linkStr = URLDecoder.decode(linkStr, "utf-8");
                    linkStr = URLDecoder.decode(linkStr, "utf-8");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            CoreManager.getCore(IWellatoStatisticCore.class).report0510_0005(adName, linkStr);
        }
        needToNext = false;
    }


    /**
     * Empty body, so the BaseActivity version does not run on this screen.
     */
    @Override
    public void checkIfNeedReLogin() {
        //nothing
    }

    @Override
    public void initTheme() {
    }

    //广告跳转
    @Override
    public void onClick(View v) {
        // An image tap does nothing when there is no link.
        if (v == imageView && !FP.empty(link)) {
            CoreManager.getCore(ISecurityCore.class).getParentModeCache()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(model -> {

                        MLog.info(TAG, "getParentMode:" + model);
                        // In parent mode the screen finishes without calling toNext. The pending
                        // countdown is then removed in onDestroy.
                        if (model.getState()) {
                            Router.go("/GVJump/Jump/user/teenager_lock");
                            SplashAdActivity.this.finish();
                        } else {
                            // Links starting with "http", which includes https, go to an
                            // ACTION_VIEW intent. Any other link goes to in-app navigation.
                            if (link.startsWith("http")) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(link));
                                startActivity(intent);
                            } else {
                                NavigationUtils.navTo(this, link);
                            }
                            // The countdown is stopped so it can't forward while the link is open.
                            // needToNext makes the return to this screen forward instead.
                            needToNext = true;
                            getHandler().removeCallbacks(taskCountDown);

                            //上报广告点击
                            String linkStr = link;
                            try {
                                linkStr = URLDecoder.decode(linkStr, "utf-8");
                                linkStr = URLDecoder.decode(linkStr, "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            CoreManager.getCore(IWellatoStatisticCore.class).report0510_0006(adName, linkStr);

                        }
                    }, throwable -> {

                        // If the parent-mode check fails, the screen forwards right away, then the
                        // error is logged.
                        toNext();
                        RxUtils.errorConsumer(TAG + "_getParentMode").accept(throwable);
                    });

        } else if (v == textView) {
            getHandler().removeCallbacks(taskCountDown);//移除倒计时逻辑
            toNext();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the callback keeps the countdown from calling toNext after the activity is
        // destroyed.
        getHandler().removeCallbacks(taskCountDown);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needToNext) {
            toNext();
        }
    }

    private void startCountDown() {
        //下次执行倒计时操作，倒计时好后再跳转
        getHandler().postDelayed(taskCountDown, 2000L);
    }

    //已登录进主页，否则回到闪屏页
    private void toNext() {

        MLog.info(TAG, "to next...");
        // Logged-in users get their tab configs reset and fade to the main screen. Others go to
        // SplashActivity with EXTRA_FROM_AD true and CLEAR_TOP. Both paths finish this activity.
        if (CoreManager.getAuthCore().isLogined()) {
            TabConfigManager.instance.resetTabConfigs();
            NavigationUtils.fadeToMain(this);
        } else {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtra(EXTRA_FROM_AD, true);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            NavigationUtils.fadeStartActivity(this, intent);
        }
        finish();
    }

    private void updateTextView() {
        // For example, a count of 2 shows "2s跳过".
        textView.setText(String.format("%ss跳过", count));
    }

}
