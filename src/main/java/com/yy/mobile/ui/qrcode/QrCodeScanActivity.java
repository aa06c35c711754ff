/*
 * Screen that runs a live QR camera scan and acts on what the presenter decodes. initScanView
 * makes QrCodeScanPresenter the delegate of the QRCodeView, and results return through
 * onScanResult as a code plus string parameters. onResume opens the camera and starts spotting,
 * and onPause stops it. After SLEEPING_TIME of scanning, a power-save mode stops the camera until
 * the tip view is double-clicked. The album button picks an image for the presenter to decode, and
 * mShouldInterceptScan stops the next resume from restarting live scanning. onCreate, onStart,
 * onPause and onDestroy, and the title-bar clicks, each pass a closure to a hook object that wraps
 * the real body.
 */
package com.yy.mobile.ui.qrcode;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.core.CoreManager;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.prinoto.qrcode.QRCodeView;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.PhotoUtils;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.util.PatternUtils;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;
import com.yy.mobile.ui.toast.Toast;

public class QrCodeScanActivity extends BaseActivity implements QrCodeScanPresenter.IQrCodeScanView {
    public static final String TAG = "QrCodeScanActivity";
    /**
     * Delay in ms (3 minutes) between starting to spot and mSleepRunnable switching to power-save
     * mode.
     */
    public static final int SLEEPING_TIME = 180000;
    /**
     * Request code for the album picker, matched in onActivityResult.
     */
    public static final int REQUEST_SELECT_PICTURE = 1;
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static JoinPoint.StaticPart ajc$tjp_1 = null;
    public static JoinPoint.StaticPart ajc$tjp_2 = null;
    public static JoinPoint.StaticPart ajc$tjp_3 = null;
    public Handler mHandler = new Handler();
    /**
     * startSpot posts this runnable and stopSpot removes every pending post of it, so stopping the
     * camera also cancels power-save.
     */
    public Runnable mSleepRunnable = new Runnable() {
        public void run() {
            QrCodeScanActivity.this.switchPowerSaveMode();
        }
    };

    public QRCodeView mQRCodeView;
    public View mPowerSaveModeTipView;
    public CheckBox mCheckBox;
    public QrCodeScanPresenter mQrCodeScanPresenter;
    /**
     * Set after a gallery image is handed to the presenter. The flow runs: picker opens, onPause
     * clears the flag, onActivityResult sets it, then onResume calls startSpot(false), which sees
     * it and leaves live scanning off. Forced starts ignore and clear it.
     */
    public boolean mShouldInterceptScan = false;

    /**
     * Goes false when the camera fails to start or the presenter reports code -1. The album button
     * refuses to open the picker while it is false.
     */
    public boolean mOpenCamera = true;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("QrCodeScanActivity.java", QrCodeScanActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.qrcode.QrCodeScanActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 60);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onStart", "com.yy.mobile.ui.qrcode.QrCodeScanActivity", "", "", "", "void"), 70);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", "com.yy.mobile.ui.qrcode.QrCodeScanActivity", "", "", "", "void"), 77);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.qrcode.QrCodeScanActivity", "", "", "", "void"), 88);
    }

    /**
     * setContentView must run before the init methods, because they look up views by id.
     */
    public static final void onCreate_aroundBody0(QrCodeScanActivity activity, Bundle bundle, JoinPoint point) {
        activity.super$onCreate(bundle);
        activity.setContentView(R.layout.fragment_qr_scan);
        activity.initTitleView();
        activity.initScanView();
    }

    public static final void onStart_aroundBody2(QrCodeScanActivity activity, JoinPoint point) {
        activity.super$onStart();
    }

    /**
     * stopSpot runs before the superclass pause. Unchecking the box also fires its listener, which
     * closes the flashlight if it was on.
     */
    public static final void onPause_aroundBody4(QrCodeScanActivity activity, JoinPoint point) {
        activity.stopSpot();
        activity.mCheckBox.setChecked(false);
        activity.mShouldInterceptScan = false;
        activity.super$onPause();
    }

    /**
     * mQRCodeView can still be null here if setup never reached initScanView.
     */
    public static final void onDestroy_aroundBody6(QrCodeScanActivity activity, JoinPoint point) {
        QRCodeView qrCodeView = activity.mQRCodeView;
        if (qrCodeView != null) {
            qrCodeView.onDestroy();
        }
        activity.super$onDestroy();
    }

    /**
     * The real body is onCreate_aroundBody0, reached through AjcClosure1 after the hook receives
     * it. The static body calls super$onCreate because static code cannot call super directly.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, bundle);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            QrCodeScanActivity.AjcClosure1 closure = new QrCodeScanActivity.AjcClosure1(new Object[]{this, bundle, point});
            hook.onCreateAspect(this, closure.linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable from the hook leave this method even though
            // onCreate does not declare it.
            throw rethrow(throwable);
        }
    }

    private void initTitleView() {
        SimpleRightTextTitleBar titleBar = (SimpleRightTextTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitlte("扫一扫");
        titleBar.setLeftBtn(R.drawable.icon_top_back, new BackClickListener(this));
        titleBar.setRightText("相册", new AlbumClickListener(this));
    }

    /**
     * The presenter is created before the view lookup, since it becomes the scanner's delegate and
     * receives decode results.
     */
    private void initScanView() {
        mQrCodeScanPresenter = new QrCodeScanPresenter(this, this);
        mQRCodeView = findViewById(R.id.zxingview);
        mQRCodeView.setDelegate(mQrCodeScanPresenter);
        mQRCodeView.showScanRect();
        mPowerSaveModeTipView = findViewById(R.id.tv_power_save_mode);
        // A double click on the power-save tip forces a restart, bypassing mShouldInterceptScan.
        new DoubleClickDetector(mPowerSaveModeTipView, new DoubleClickDetector.OnDoubleClickListener() {
            @Override
            public void onDoubleClick(View view) {
                startCamera(true);
            }
        });
        mCheckBox = findViewById(R.id.cb_flashlight);

        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mQRCodeView.openFlashlight();
                } else {
                    mQRCodeView.closeFlashlight();
                }
            }
        });

    }

    /**
     * Runs only after the camera permission check passes through the given Runnable. force is
     * handed on to startSpot. A startCamera return value other than 0 counts as failure and shows
     * the no-permission view.
     */
    private void startCamera(final boolean force) {
        PhotoUtils.checkCameraPermission(this, new Runnable() {
            @Override
            public void run() {
                mPowerSaveModeTipView.setVisibility(View.GONE);
                if (mQRCodeView != null) {
                    mQRCodeView.getScanBoxView().setBackgroundColor(Color.TRANSPARENT);
                    mQRCodeView.getScanBoxView().setIsShowTip(true);
                    mCheckBox.setClickable(true);
                    mCheckBox.setEnabled(true);
                    mOpenCamera = mQRCodeView.startCamera() == 0;
                    if (!mOpenCamera) {
                        switchNoPermissionView();
                    }
                } else {
                    mOpenCamera = false;
                }

                if (mOpenCamera) {
                    startSpot(force);
                }
            }
        }, null);
    }

    private void startSpot(boolean force) {
        // A non-forced start, as from onResume, is skipped while a gallery decode is pending.
        if (!force && mShouldInterceptScan) {
            return;
        }
        mShouldInterceptScan = false;
        mQRCodeView.startSpot();
        // Schedules power-save mode SLEEPING_TIME ms later.
        mHandler.postDelayed(mSleepRunnable, SLEEPING_TIME);
    }

    /**
     * Reverses startCamera's visual setup: the scan box turns black, the tip is hidden, and the
     * flashlight and its checkbox are turned off.
     */
    private void stopSpot() {
        if (mQRCodeView != null) {
            mQRCodeView.stopCamera();
            mQRCodeView.hideScanLine();
            mQRCodeView.getScanBoxView().setIsShowTip(false);
            mQRCodeView.getScanBoxView().setBackgroundColor(Color.BLACK);
            mQRCodeView.closeFlashlight();
        }

        mCheckBox.setClickable(false);
        mCheckBox.setEnabled(false);

        mHandler.removeCallbacks(mSleepRunnable);
    }

    @Override
    public void onStart() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            AjcClosure3 closure = new AjcClosure3(new Object[]{this, point});
            hook.onStartAspect(this, closure.linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onResume() {
        // onResume does not go through the hook. It calls startCamera(false) directly, so a
        // pending gallery decode is respected.
        super.onResume();
        startCamera(false);
    }

    @Override
    public void onPause() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            AjcClosure5 closure = new AjcClosure5(new Object[]{this, point});
            hook.onPauseAspect(this, closure.linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            AjcClosure7 closure = new AjcClosure7(new Object[]{this, point});
            hook.onDestroyAspect(this, closure.linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onScanResult(int errCode, String... params) {
        switch (errCode) {
            case 0:
                if (params == null || params.length == 0) {
                    vibrate();
                }
                return;
            case 2:
                joinChannel(params[0]);
                return;
            case -1:
                mOpenCamera = false;
                switchNoPermissionView();
                return;
            case 1:
                toast(params[0]);
                startSpot(true);
                return;
            case 3:
                String text = params[0];
                // A URL opens in whatever app handles ACTION_VIEW. Any other text goes to
                // QrResultActivity under the "text" extra.
                if (PatternUtils.isUrl(text)) {
                    Uri content_url = Uri.parse(text);
                    Intent intent = new Intent(Intent.ACTION_VIEW, content_url);
                    startActivity(intent);
                } else {
                    Intent resultIntent = new Intent(this, QrResultActivity.class);
                    resultIntent.putExtra("text", text);
                    startActivity(resultIntent);
                }

                return;
            default:
                return;
        }
    }

    /**
     * Stops scanning before revealing the ll_no_permission layout.
     */
    private void switchNoPermissionView() {
        stopSpot();
        findViewById(R.id.ll_no_permission).setVisibility(View.VISIBLE);
    }


    /**
     * Run by mSleepRunnable after SLEEPING_TIME. It stops scanning and shows the tip view, whose
     * double-click restarts the camera.
     */
    private void switchPowerSaveMode() {
        stopSpot();
        mPowerSaveModeTipView.setVisibility(View.VISIBLE);
        mCheckBox.setChecked(false);
    }

    private void joinChannel(String text) {
        // The text must hold "&topSid=", "&subSid=" and "&chnLogo=" in that order, and 8 is the
        // length of each of the first two keys. Example: "a&topSid=12&subSid=34&chnLogo=x" gives
        // topSid "12" and subSid "34". Non-numeric ids make Long.parseLong throw
        // NumberFormatException.
        int topSidIndex = text.indexOf("&topSid=");
        int subSidIndex = text.indexOf("&subSid=");
        int logoUrlIndex = text.indexOf("&chnLogo=");
        String topSid = text.substring(topSidIndex + 8, subSidIndex);
        String subSid = text.substring(subSidIndex + 8, logoUrlIndex);
        NavigationUtils.toSydeDexChannel(this.getContext(), Long.parseLong(topSid), Long.parseLong(subSid));
        // Reports the join as coming from a QR scan, keyed by the top id.
        CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.QR_CODE_SCAN, Long.parseLong(topSid));
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful album pick that returned data is handled.
        if (REQUEST_SELECT_PICTURE == requestCode && resultCode == Activity.RESULT_OK && data != null) {
            List<BaseMedia> result = Boxing.getResult(data);
            // The empty default means "no image", and TextUtils.isEmpty then skips the decode.
            String picturePath = "";
            if (result != null && result.size() > 0) {
                BaseMedia media = result.get(0);
                picturePath = media.getPath();
            }

            if (!TextUtils.isEmpty(picturePath)) {
                mQrCodeScanPresenter.syncScanGalleryQrCode(picturePath);
                // Set after the handoff so the onResume that follows does not restart live
                // spotting.
                mShouldInterceptScan = true;
            }

        }
    }

    // Lets a checked Throwable from the aspect pass through methods that do not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These helpers let the static lifecycle bodies reach the superclass implementations.
     */
    private void super$onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    private void super$onDestroy() {
        super.onDestroy();
    }

    private void super$onPause() {
        super.onPause();
    }

    private void super$onStart() {
        super.onStart();
    }

    /**
     * Back button listener. Its click passes through ClickEventHook, and the body finishes the
     * activity.
     */
    public static class BackClickListener implements android.view.View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;

        public final QrCodeScanActivity activity;

        static {
            ajc$preClinit();
        }

        public BackClickListener(QrCodeScanActivity activity) {
            this.activity = activity;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("QrCodeScanActivity.java", BackClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.qrcode.QrCodeScanActivity$BackClickListener", "android.view.View", "v", "", "void"), 161);
        }

        public static final void onClick_aroundBody0(BackClickListener listener, View view, JoinPoint point) {
            // Finishes the activity held since construction.
            listener.activity.finish();
        }

        @Override
        public void onClick(View view) {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            BackClickListener.AjcClosure1 closure = new BackClickListener.AjcClosure1(new Object[]{this, view, point});
            hook.clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] state) {
                super(state);
            }

            @Override // org.aspectj.runtime.internal.AroundClosure
            public Object run(Object[] args) {
                Object[] state = this.state;
                BackClickListener.onClick_aroundBody0((BackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Album button listener, routed through ClickEventHook like the back button.
     */
    public static class AlbumClickListener implements android.view.View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;

        public final QrCodeScanActivity activity;

        static {
            ajc$preClinit();
        }

        public AlbumClickListener(QrCodeScanActivity activity) {
            this.activity = activity;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("QrCodeScanActivity.java", AlbumClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.qrcode.QrCodeScanActivity$AlbumClickListener", "android.view.View", "view", "", "void"), 168);
        }

        public static final void onClick_aroundBody0(AlbumClickListener listener, View view, JoinPoint point) {
            // While the camera is unavailable, a toast is shown and the picker is not opened.
            if (!listener.activity.mOpenCamera) {
                Toast.makeText(listener.activity, "您未开启“拍照”权限，该功能暂时不可用", Toast.LENGTH_SHORT).show();
            } else {
                // Uses REQUEST_SELECT_PICTURE so the pick comes back to onActivityResult.
                PhotoUtils.toPhotoPickActivityForResult(listener.activity, REQUEST_SELECT_PICTURE, 1);
            }
        }

        @Override
        public void onClick(View view) {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            AlbumClickListener.AjcClosure1 closure = new AlbumClickListener.AjcClosure1(new Object[]{this, view, point});
            hook.clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] state) {
                super(state);
            }

            @Override // org.aspectj.runtime.internal.AroundClosure
            public Object run(Object[] args) {
                Object[] state = this.state;
                AlbumClickListener.onClick_aroundBody0((AlbumClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Each lifecycle closure unpacks its state array in the order the matching lifecycle method
     * built it: the activity first, then the Bundle for onCreate only, then the join point.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] state) {
            super(state);
        }

        @Override // org.aspectj.runtime.internal.AroundClosure
        public Object run(Object[] args) {
            Object[] state = this.state;
            QrCodeScanActivity.onCreate_aroundBody0((QrCodeScanActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    public static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] state) {
            super(state);
        }

        @Override // org.aspectj.runtime.internal.AroundClosure
        public Object run(Object[] args) {
            // State holds only the activity and the join point, because onStart takes no
            // arguments.
            QrCodeScanActivity.onStart_aroundBody2((QrCodeScanActivity) this.state[0], (JoinPoint) this.state[1]);
            return null;
        }
    }

    public static class AjcClosure5 extends AroundClosure {
        public AjcClosure5(Object[] state) {
            super(state);
        }

        @Override // org.aspectj.runtime.internal.AroundClosure
        public Object run(Object[] args) {
            // Invokes the pause body, which stops scanning and clears mShouldInterceptScan.
            QrCodeScanActivity.onPause_aroundBody4((QrCodeScanActivity) this.state[0], (JoinPoint) this.state[1]);
            return null;
        }
    }

    public static class AjcClosure7 extends AroundClosure {
        public AjcClosure7(Object[] state) {
            super(state);
        }

        @Override // org.aspectj.runtime.internal.AroundClosure
        public Object run(Object[] args) {
            // Invokes the destroy body, which releases the scanner view before the superclass
            // destroy.
            QrCodeScanActivity.onDestroy_aroundBody6((QrCodeScanActivity) this.state[0], (JoinPoint) this.state[1]);
            return null;
        }
    }
}
