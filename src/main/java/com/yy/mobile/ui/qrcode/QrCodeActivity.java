/*
 * Shows the current channel's share link as a QR code with the channel logo, and lets the user
 * save that card as a PNG or share it. Setup reads the channel info and builds the QR bitmap,
 * either in a ScheduledTask job or after a Glide logo load. It then hands the bitmap to the main
 * thread through MyHandler, which shows it and snapshots the card view into bitmapSaveQrView. Save
 * and share both write that snapshot into a channel_qrcode directory, and a share then opens a
 * dialog whose choice is passed to ChannelShareView. onCreate, onDestroy and each button's onClick
 * run their bodies through AspectJ closures handed to ActivityLifeHook or ClickEventHook advice.
 */
package com.yy.mobile.ui.qrcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.duowan.sydedex.R;
import com.yy.android.SharePlatform;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.sydedex.widget.ChannelShareView;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.util.BasicFileUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.bitmap.SaveBitmapUtil;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.follow.FollowService;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.uploadMedia.media.UrlGenerator;
import app.core.CoreManager;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;

public class QrCodeActivity extends BaseActivity {
    private static final String TAG = "QrCodeActivity";
    /**
     * Message codes for MyHandler; each names the activity method that the handler runs for it.
     */
    private static final int HANDLE_MESSAGE_SHOW_BITMAP = 0;
    private static final int HANDLE_MESSAGE_SHARE_BITMAP = 1;
    private static final int HANDLE_MESSAGE_LOAD_BITMAP = 2;
    private static JoinPoint.StaticPart onCreateJoinPoint = null;
    private static JoinPoint.StaticPart onDestroyJoinPoint = null;
    /**
     * Static, so onDestroyBody clears it, and showBitmap skips its work while it is null.
     */
    private static ImageView ivQrCode;
    private ChannelShareView mShareView;
    private MobileChannelInfo info;
    /**
     * QR code with the logo, built by showQrCode; showBitmap puts it into ivQrCode.
     */
    private Bitmap bitmapQrCode;
    private View btnSaveQrCode;
    private View btnShareQrCode;
    private View qrView;
    private TextView channelNameTV;
    private TextView channelIdTV;
    private MediaScannerConnection msc;
    /**
     * Built while the activity is constructed on the main thread, so every message it receives
     * runs its method on that thread.
     */
    private MyHandler mHandler = new MyHandler(this);
    /**
     * Snapshot of the whole qrView card taken in showBitmap; save and share write this and not
     * bitmapQrCode, and they do nothing while it is still null.
     */
    private Bitmap bitmapSaveQrView;
    private String mChannelName;
    /**
     * Absolute path of the PNG saved for sharing; it is set only when a share save succeeds.
     */
    private String mShareImgPath;
    private Bitmap bitmapLogo;
    /**
     * Created on the first share, then dismissed and cleared in onDestroyBody.
     */
    private ShareQrCodePopupDialog mShareQrDialog;

    static {
        initJoinPoints();
    }

    // Join points for the ActivityLifeHook advice woven around onCreate and onDestroy.
    private static void initJoinPoints() {
        Factory factory = new Factory("QrCodeActivity.java", QrCodeActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.qrcode.QrCodeActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 106);
        onDestroyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.qrcode.QrCodeActivity", "", "", "", "void"), 344);
    }

    /**
     * Turns the three message codes into calls on the activity. The reference is weak so that a
     * queued message does not keep the activity alive; once the activity has been collected, the
     * message is dropped.
     */
    private static class MyHandler extends Handler {

        private WeakReference<QrCodeActivity> mActivity;

        MyHandler(QrCodeActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLE_MESSAGE_SHOW_BITMAP:
                    if (mActivity.get() != null) {
                        mActivity.get().showBitmap();
                    }
                    break;
                case HANDLE_MESSAGE_SHARE_BITMAP:
                    if (mActivity.get() != null) {
                        mActivity.get().shareBitmap();
                    }
                    break;
                case HANDLE_MESSAGE_LOAD_BITMAP:
                    if (mActivity.get() != null) {
                        mActivity.get().loadBitmap();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs on the main thread from MyHandler. It does nothing until the QR bitmap exists, or after
     * onDestroyBody has cleared ivQrCode.
     */
    private void showBitmap() {
        if (bitmapQrCode != null && ivQrCode != null) {
            ivQrCode.setImageBitmap(bitmapQrCode);

            if (qrView != null) {
                // Taken after the layout pass that the new image asks for: before the first one the
                // view has no size and no drawing cache, and save and share would do nothing.
                qrView.post(() -> bitmapSaveQrView = loadBitmapFromViewBySystem(qrView));
            }
        }
    }

    /**
     * Reached after a share save succeeds. The statistics report comes before the path check, so
     * it is sent even when no path is set.
     */
    private void shareBitmap() {
        CoreManager.getCore(StatisticReporter.class).reportQrCodeShare("3");
        if (!StringUtils.isEmpty(mShareImgPath)) {
            showShareQr(mShareImgPath);
        }
    }

    /**
     * Fetches the channel logo through ImageManager's bitmap request and builds the QR code in the
     * callback, so the code appears only once the load has finished, whether it worked or not.
     */
    private void loadBitmap() {
        ImageManager.instance().bitmapReqBuilder(getContext()).load(info.getOriginLogoUrl())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        bitmapLogo = resource;
                        showQrCode(info, bitmapLogo);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On failure the QR code is still built, with whatever bitmapLogo already
                        // holds; that is null unless an earlier load stored a logo.
                        showQrCode(info, bitmapLogo);
                    }
                });

    }

    /**
     * Real onCreate body, run when the lifecycle advice proceeds the closure. setContentView must
     * come before initView, because its findViewById calls need the inflated layout.
     */
    static final void onCreateBody(QrCodeActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.callSuperOnCreate(savedInstanceState);
        activity.setContentView(R.layout.layout_qrcode);

        activity.initTitleBar();
        activity.initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Packs the activity, bundle and join point into the state array in the order that
            // OnCreateClosure.run unpacks them.
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = new Object[]{this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new OnCreateClosure(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets the title and a back button whose listener finishes the activity.
     */
    private void initTitleBar() {
        SimpleTitleBar titleBar = findViewById(R.id.demo_titlebar);
        titleBar.setTitlte("二维码");
        titleBar.setLeftBtn(R.drawable.icon_nav_back, new BackClickListener(this));
    }

    /**
     * Binds the views and the two button listeners, then fills in the channel's name and ID and
     * starts the QR build. ChannelShareView gets its onCreate call here, before any share can
     * reach it.
     */
    private void initView() {
        mShareView = new ChannelShareView(false, true);
        mShareView.onCreate(this);

        qrView = findViewById(R.id.qr_layout);
        channelNameTV = findViewById(R.id.channel_name);
        channelIdTV = findViewById(R.id.channel_id);
        ivQrCode = findViewById(R.id.channel_qr);
        btnSaveQrCode = findViewById(R.id.save_qr);
        btnShareQrCode = findViewById(R.id.share_qr);

        btnSaveQrCode.setOnClickListener(new SaveClickListener(this));

        btnShareQrCode.setOnClickListener(new ShareClickListener(this));

        // With no current channel the core answers an empty channel, whose fields read as unset.
        info = CoreManager.getChannelCore().getCurrentMobileChannelInfo();
        if (info != null) {
            mChannelName = info.channelName;
            channelNameTV.setText(info.channelName == null ? "" : info.channelName);
            channelIdTV.setText(info.channelId == null ? "ID:null" : "ID:" + info.channelId);

            // The QR build is scheduled instead of done inline. With no logo URL, the launcher
            // icon is used as the logo and the code is built inside the task. Otherwise a LOAD
            // message is sent, so loadBitmap starts the Glide request from the main thread.
            ScheduledTask.getInstance().scheduled(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (StringUtils.isEmpty(info.getOriginLogoUrl())) {
                            bitmapLogo = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_gv);
                            showQrCode(info, bitmapLogo);
                        } else {
                            mHandler.sendEmptyMessage(HANDLE_MESSAGE_LOAD_BITMAP);
                        }
                    } catch (Exception e) {
                        // A failure is only logged, and the screen then shows no QR code.
                        MLog.error(TAG, "initView ex: %s", e, new Object[0]);
                    }
                }
            });
        }
    }


    /**
     * Called from the scheduled task or from a Glide callback. It encodes the share URL into a 320
     * by 320 bitmap with the logo, then leaves the display to the main thread through a SHOW
     * message.
     */
    private void showQrCode(MobileChannelInfo info, Bitmap logoBitmap) {
        String shareUrl = getShareUrl(0, info.topSid, "0",
                info.getOriginLogoUrl(), info.channelName, info.channelId);

        MLog.info(TAG, "shareUrl = " + shareUrl);
        bitmapQrCode = MyQrCodeUtils.createImage(shareUrl, 320, 320, logoBitmap);
        mHandler.sendEmptyMessage(HANDLE_MESSAGE_SHOW_BITMAP);
    }

    /**
     * Only chnLogo and chnName are percent-encoded, and null values are appended as the text "null". Example:
     * topSid "123", chnId "456" gives
     * "...?type=0&topSid=123&subSid=0&chnLogo=...&chnName=...&chnId=456".
     */
    private String getShareUrl(int type, String topSid, String subSid, String chnLogo, String chnName, String chnId) {

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("https://channel.example/share/jumpChannel2.html");
        stringBuilder.append("?type=").append(type);
        stringBuilder.append("&topSid=").append(topSid);
        stringBuilder.append("&subSid=").append(subSid);
        stringBuilder.append("&chnLogo=").append(Uri.encode(chnLogo));
        stringBuilder.append("&chnName=").append(Uri.encode(chnName, "UTF-8"));
        stringBuilder.append("&chnId=").append(chnId);
        MLog.debug("share_TAG", "share url :%s", stringBuilder.toString());
        return stringBuilder.toString();
    }

    /**
     * Opens the share-choice dialog only while checkActivityValid holds. The dialog is created on
     * first use and shown again after that. Each choice calls share with its platform and reports
     * the choice along with the current top and sub sid values.
     */
    private void showShareQr(String path) {
        if (checkActivityValid()) {
            CoreManager.getCore(FollowService.class).refresh();
            if (mShareQrDialog == null) {
                mShareQrDialog = new ShareQrCodePopupDialog(this, R.style.MyAlertDialogStyle);
                mShareQrDialog.setShareQrListener(new ShareQrCodePopupDialog.IShareQrCodeListener() {
                    @Override
                    public void shareWeChatMoment() {
                        CoreManager.getCore(StatisticReporter.class).reportShareChoice("6", "",
                                String.valueOf(CoreManager.getChannelCore().getCurrentTopSid()),
                                String.valueOf(CoreManager.getChannelCore().getCurrentSubSid()));
                        share(SharePlatform.WechatMoments, path);
                    }

                    @Override
                    public void shareWechat() {
                        share(SharePlatform.Wechat, path);
                        CoreManager.getCore(StatisticReporter.class).reportShareChoice("1", "",
                                String.valueOf(CoreManager.getChannelCore().getCurrentTopSid()),
                                String.valueOf(CoreManager.getChannelCore().getCurrentSubSid()));
                    }

                    @Override
                    public void shareQQ() {
                        share(SharePlatform.QQ, path);
                        CoreManager.getCore(StatisticReporter.class).reportShareChoice("2", "",
                                String.valueOf(CoreManager.getChannelCore().getCurrentTopSid()),
                                String.valueOf(CoreManager.getChannelCore().getCurrentSubSid()));
                    }

                    @Override
                    public void shareYY() {
                        // A null platform sends share down its copy-then-shareImageToYY branch.
                        share(null, path);
                        CoreManager.getCore(StatisticReporter.class).reportShareChoice("3", "",
                                String.valueOf(CoreManager.getChannelCore().getCurrentTopSid()),
                                String.valueOf(CoreManager.getChannelCore().getCurrentSubSid()));
                    }
                });
            }
            mShareQrDialog.show();
        }
    }


    /**
     * Does nothing before initView has created mShareView. A null platform first copies the image
     * into the image directory under an MD5 name and hands that path to shareImageToYY. Any other
     * platform shares the saved file directly through shareImg.
     */
    protected void share(SharePlatform platform, String imgPath) {
        if (mShareView != null) {
            if (platform == null) {
                String localShareImg = copyFileToImageDir(imgPath);
                mShareView.shareImageToYY(localShareImg);
            } else {
                mShareView.shareImg(0, imgPath, platform);
            }
        }
    }

    /**
     * Turns on and builds the view's drawing cache and returns that cache bitmap. A null view
     * gives null, which is what a capture posted after onDestroyBody receives.
     */
    private Bitmap loadBitmapFromViewBySystem(View v) {
        if (v == null) {
            return null;
        }
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        Bitmap bitmap = v.getDrawingCache();
        return bitmap;
    }

    /**
     * Copies the file to the path YYFileUtils picks for it, then renames the copy to its MD5
     * followed by the source's extension. Each failure returns the best path reached so far: the
     * source if the copy fails, or the unrenamed copy if the rename fails. When source and target
     * share a directory, no copy is made and the rename acts on the target path.
     */
    private String copyFileToImageDir(String sourcePath) {
        String destPath = YYFileUtils.getYYImageFileLocalPath(sourcePath);
        String destDir = BasicFileUtils.getDirOfFilePath(destPath);
        String srcDir = BasicFileUtils.getDirOfFilePath(sourcePath);
        if (!StringUtils.equal(srcDir, destDir)) {
            boolean isOK = YYFileUtils.copyFile(sourcePath, destPath);
            if (!isOK) {
                return sourcePath;
            }
        }
        File imageFile = new File(destPath);
        String md5 = UrlGenerator.getFileMd5(imageFile.length(), destPath);
        MLog.debug("qrdev", "md5 = " + md5 + ";destPath = " + destPath);
        String destFinalPath = YYFileUtils.getDirOfFilePath(destPath) + File.separator + md5 + YYFileUtils.getFileExtension(sourcePath);
        MLog.debug("qrdev", "path = " + destFinalPath);

        File destFile = new File(destFinalPath);
        if (!imageFile.renameTo(destFile)) {
            return destPath;
        }
        return destFinalPath;
    }

    /**
     * Shared by both buttons: isShare decides whether a successful save leads to the share dialog
     * or to a toast.
     */
    class MyRunnable implements Runnable {
        private boolean isShare = false;

        MyRunnable(boolean isShare) {
            this.isShare = isShare;
        }

        @Override
        public void run() {
            // Both branches do the same save and differ only in creating the directory first. When
            // mkdirs fails, nothing is saved and no message is shown, and a null snapshot likewise
            // does nothing.
            File filePath = new File(BasicConfig.getInstance().getRootDir().getAbsolutePath() + "/channel_qrcode/");
            if (!filePath.exists()) {
                if (filePath.mkdirs()) {
                    if (bitmapSaveQrView != null) {
                        saveAndShare(filePath, bitmapSaveQrView, isShare);
                    }
                }
            } else {
                if (bitmapSaveQrView != null) {
                    saveAndShare(filePath, bitmapSaveQrView, isShare);
                }
            }
        }
    }

    /**
     * Writes the bitmap as a PNG named after the channel, or after the current time in
     * milliseconds when no name is known. Any exception, including one from the canonical-path
     * check, is only logged.
     */
    private void saveAndShare(final File filePath, Bitmap bitmap, final boolean isShare) {
        try {
            String fileName;
            if (!StringUtils.isEmpty(mChannelName)) {
                fileName = mChannelName + ".png";
            } else {
                fileName = System.currentTimeMillis() + ".png";
            }

            File target = new File(filePath, fileName);
            // A channel name holding separators or ".." could place the file outside filePath, so
            // the timestamp name is used instead. Example: the name "../a" gives "../a.png", which
            // resolves to the parent of filePath and fails the check.
            if (!isInsideDir(filePath, target)) {
                target = new File(filePath, System.currentTimeMillis() + ".png");
            }
            final File file = target;
            if (bitmap != null) {
                // An older file with the same name is replaced.
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
                SaveBitmapUtil saveBitmapUtil = new SaveBitmapUtil();
                // The callback decides the outcome. A share stores the path and returns to the
                // main thread through a SHARE message, while a save shows a toast.
                saveBitmapUtil.saveBitmap(getContext(), file, bitmap, new SaveBitmapUtil.SaveBitmapCallBack() {
                    @Override
                    public void onSaveSuccess() {
                        if (!isShare) {
                            toast("保存二维码成功");
                        } else {
                            mShareImgPath = file.getAbsolutePath();
                            mHandler.sendEmptyMessage(HANDLE_MESSAGE_SHARE_BITMAP);
                        }
                    }

                    @Override
                    public void onSaveError() {
                        if (!isShare) {
                            toast("保存二维码失败!");
                        } else {
                            toast("分享二维码失败!");
                        }
                    }
                });
            }
        } catch (Exception e) {
            MLog.error(TAG, "save pic error:" + e.getMessage());
        }
    }

    /**
     * Compares canonical paths, so ".." and links are resolved first. The separator added to base
     * keeps a sibling such as "channel_qrcode2" from matching "channel_qrcode".
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Dismisses the dialog before the superclass teardown. It then clears the static image view
     * and qrView, so a late SHOW message finds nothing to draw.
     */
    static final void onDestroyBody(QrCodeActivity activity, JoinPoint joinPoint) {
        if (activity.mShareQrDialog != null) {
            activity.mShareQrDialog.dismiss();
            activity.mShareQrDialog = null;
        }
        activity.callSuperOnDestroy();
        ivQrCode = null;
        activity.qrView = null;
    }

    @Override
    protected void onDestroy() {
        try {
            // Same pattern as onCreate; the order of the state array matches what
            // OnDestroyClosure.run unpacks.
            JoinPoint joinPoint = Factory.makeJP(onDestroyJoinPoint, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = new Object[]{this, joinPoint};
            hook.onDestroyAspect(this, new OnDestroyClosure(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A static body cannot call super, so these two helpers give onCreateBody and onDestroyBody
     * access to the BaseActivity methods.
     */
    private void callSuperOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void callSuperOnDestroy() {
        super.onDestroy();
    }

    /**
     * Back-button listener. ClickEventHook's clickFilterHook receives each click, and when it
     * proceeds the closure, onClickBody finishes the activity.
     */
    static class BackClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint = null;
        final QrCodeActivity activity;

        // Join point for the ClickEventHook advice woven around onClick.
        private static void initJoinPoints() {
            Factory factory = new Factory("QrCodeActivity.java", BackClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.qrcode.QrCodeActivity$2", "android.view.View", "v", "", "void"), 118);
        }

        static {
            BackClickListener.initJoinPoints();
        }

        BackClickListener(QrCodeActivity qrCodeActivity) {
            this.activity = qrCodeActivity;
        }

        static final void onClickBody(BackClickListener listener, View view, JoinPoint joinPoint) {
            listener.activity.finish();
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            aspectOf.clickFilterHook(view, new BackClickListener.OnClickClosure(state).linkClosureAndJoinPoint(69648));
        }

        /**
         * Ignores the argument of run and unpacks the state given at construction: listener, view,
         * join point.
         */
        public static class OnClickClosure extends AroundClosure {
            public OnClickClosure(Object[] state) {
                super(state);
            }

            @Override
            public Object run(Object[] args) {
                Object[] closureState = this.state;
                BackClickListener.onClickBody((BackClickListener) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
                return null;
            }
        }
    }

    /**
     * Unpacks the activity, bundle and join point from the state built in onCreate and runs
     * onCreateBody; the argument passed to run is not used.
     */
    public static class OnCreateClosure extends AroundClosure {
        public OnCreateClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] state) {
            Object[] state2 = this.state;
            QrCodeActivity.onCreateBody((QrCodeActivity) state2[0], (Bundle) state2[1], (JoinPoint) state2[2]);
            return null;
        }
    }

    /**
     * Same as OnCreateClosure, but for onDestroyBody with the activity and join point only.
     */
    public static class OnDestroyClosure extends AroundClosure {
        public OnDestroyClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] state) {
            Object[] state2 = this.state;
            QrCodeActivity.onDestroyBody((QrCodeActivity) state2[0], (JoinPoint) state2[1]);
            return null;
        }
    }

    /**
     * Save button: schedules a MyRunnable with isShare false and no delay, so the file is written
     * in a ScheduledTask job and not inside the click.
     */
    static class SaveClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint = null;
        final QrCodeActivity activity;

        // Join point for the ClickEventHook advice woven around onClick.
        private static void initJoinPoints() {
            Factory factory = new Factory("QrCodeActivity.java", SaveClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.qrcode.QrCodeActivity$3", "android.view.View", "view", "", "void"), 135);
        }

        static {
            SaveClickListener.initJoinPoints();
        }

        SaveClickListener(QrCodeActivity qrCodeActivity) {
            this.activity = qrCodeActivity;
        }

        static final void onClickBody(SaveClickListener listener, View view, JoinPoint joinPoint) {
            ScheduledTask.getInstance().scheduledDelayed(listener.activity.new MyRunnable(false), 0);
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            aspectOf.clickFilterHook(view, new SaveClickListener.OnClickClosure(state).linkClosureAndJoinPoint(69648));
        }

        public static class OnClickClosure extends AroundClosure {
            public OnClickClosure(Object[] state) {
                super(state);
            }

            @Override
            public Object run(Object[] args) {
                Object[] closureState = this.state;
                SaveClickListener.onClickBody((SaveClickListener) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
                return null;
            }
        }
    }

    /**
     * Same flow with isShare true; the share dialog opens only after the save has succeeded and
     * MyHandler has run shareBitmap.
     */
    static class ShareClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint = null;
        final QrCodeActivity activity;

        // Join point for the ClickEventHook advice woven around onClick.
        private static void initJoinPoints() {
            Factory factory = new Factory("QrCodeActivity.java", ShareClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.qrcode.QrCodeActivity$4", "android.view.View", "view", "", "void"), 142);
        }

        static {
            ShareClickListener.initJoinPoints();
        }

        ShareClickListener(QrCodeActivity qrCodeActivity) {
            this.activity = qrCodeActivity;
        }

        static final void onClickBody(ShareClickListener listener, View view, JoinPoint joinPoint) {
            ScheduledTask.getInstance().scheduledDelayed(listener.activity.new MyRunnable(true), 0);
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            aspectOf.clickFilterHook(view, new ShareClickListener.OnClickClosure(state).linkClosureAndJoinPoint(69648));
        }

        /**
         * Same unpacking as the other click closures, ending in ShareClickListener.onClickBody.
         */
        public static class OnClickClosure extends AroundClosure {
            public OnClickClosure(Object[] state) {
                super(state);
            }

            @Override
            public Object run(Object[] args) {
                Object[] closureState = this.state;
                ShareClickListener.onClickBody((ShareClickListener) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
                return null;
            }
        }
    }
}
