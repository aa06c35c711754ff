/*
 * Shows one photo full screen in a zoomable view and lets the user save it to external storage or
 * report it. onCreate hands its body to an activity lifecycle aspect through a closure. When that
 * body runs, it reads the intent extras into fields, loads the image and wires the listeners. The
 * save task, the report call and the title bar choice all read mPhotoUrl, mPhotoId and mUid, so
 * these fields must be set before initListener runs. Each title bar click passes through a click
 * filter aspect in the same way before it reaches download, reportUser or finish.
 */
package com.yy.mobile.ui.common;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.report.OffenceReportItem;

import com.yy.mobile.helper.ReportBuilder;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.richtext.media.MediaFilter;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.common.NavigationBar;
import com.yy.mobile.ui.widget.common.NavigationBarIcon;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.photoView.PhotoView;
import com.yy.mobile.ui.widget.photoView.PhotoViewAttacher;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.bitmap.SaveBitmapUtil;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypReport;
import com.garvato.common.view.facehelper.FaceHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoDisplayActivity extends BaseActivity {
    public static final String LOG_TAG = "PhotoDisplayActivity";
    /**
     * Static join point descriptor for onCreate, set once by ajc$preClinit from the static block.
     * Every onCreate call passes it to Factory.makeJP, so it must be set before the first
     * onCreate.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public PhotoView mPhoto;
    public NavigationBar mTitleBar;

    /**
     * Intent extra keys read in onCreate_aroundBody0. Senders must use these constants, because
     * the lookups use the constant values and not the field names.
     */
    public static final String PHOTO_URL = "photoUrl";
    public static final String PHOTO_INDEX = "phoneIndex";
    public static final String PHOTO_ID = "photoId";
    public static final String UID = "uid";
    /**
     * Filled from the launching intent. A missing long or int extra becomes 0, and a zero mUid or
     * mPhotoId removes the report button in initListener.
     */
    public String mPhotoUrl;
    public int mPhotoIndex;
    public long mPhotoId;
    public long mUid;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the method-execution signature for onCreate(Bundle) that every onCreate join point
     * refers to. It runs once, from the static initializer.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("PhotoDisplayActivity.java", PhotoDisplayActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.yy.mobile.ui.common.PhotoDisplayActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 134);
    }

    /**
     * Sends one offence report in the photo background scene. The single PHOTO item carries the
     * photo id as a string, the user background key and the photo URL, and the builder also
     * carries mUid. It is only reachable through the report button, which initListener adds only
     * when both ids are positive.
     */
    final void reportUser() {
        ReportBuilder builder = new ReportBuilder().scene(YypReport.PbOffenceReportScene.S_PHOTO_BACKGROUND);
        builder.addItem(new OffenceReportItem(YypReport.PbOffenceReportType.PHOTO, String.valueOf(mPhotoId), YypReport.PbOffenceItemKey.K_USER_BACKGROUND, mPhotoUrl));
        builder.uid(mUid).build().offenceReportUser();
    }

    @Override
    public boolean shouldConfigStatusBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The activity lifecycle aspect decides when onCreate_aroundBody0 runs.
        try {
            // The join point records this activity as both this and target, with the bundle as its
            // single argument, matching the signature built in ajc$preClinit.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            // The order activity, bundle, join point must match the casts in
            // PhotoDisplayActivity.AjcClosure1.run.
            Object[] state = {this, savedInstanceState, point};
            // onCreateAspect receives the closure instead of the body itself, so the layout and
            // image setup happen only if, and whenever, the aspect proceeds.
            hook.onCreateAspect(this, new PhotoDisplayActivity.AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Holds the real onCreate body and is reached only through AjcClosure1.run. The order matters:
     * the base onCreate comes first, the content view before findViewById, and the extras before
     * loading, because both loaders and initListener read these fields.
     */
    public static final void onCreate_aroundBody0(PhotoDisplayActivity activity, Bundle savedInstanceState, JoinPoint point) {
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.picture_viewer_full);
        activity.mPhoto = (PhotoView) activity.findViewById(R.id.iv_photo);
        activity.mTitleBar = (NavigationBar) activity.findViewById(R.id.fullscreen_avatar_titlebar);

        activity.mPhotoUrl = activity.getIntent().getStringExtra(PhotoDisplayActivity.PHOTO_URL);
        activity.mPhotoId = activity.getIntent().getLongExtra(PhotoDisplayActivity.PHOTO_ID, 0);
        activity.mUid = activity.getIntent().getLongExtra(PhotoDisplayActivity.UID, 0);
        activity.mPhotoIndex = activity.getIntent().getIntExtra(PhotoDisplayActivity.PHOTO_INDEX, 0);
        // The URL check picks the loader. A string that MediaFilter accepts as a URL goes to
        // loadImage, and anything else, including null or empty, goes to loadImageFile, which
        // handles the empty case.
        if (MediaFilter.isUrl(activity.mPhotoUrl)) {
            activity.loadImage();
        } else {
            activity.loadImageFile();
        }
        activity.initListener();
    }

    /**
     * Gives the static body a way to call BaseActivity.onCreate, since a static method cannot use
     * super itself.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void initTheme() {
    }

    /**
     * Asks for write storage permission, and the save runs only if it is granted. start() sends
     * the request. When the handler is missing, the save is skipped and only a warning is logged.
     */
    final void download() {
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).onGranted(permissions -> {
            if (getHandler() != null) {
                // A zero delay still queues the task on the handler instead of running it inside
                // the permission callback.
                getHandler().postDelayed(downloadPicTask, 0);
            } else {
                MLog.warn(this, "save image error...handler is null");
            }
        }).start();
    }

    /**
     * Resolves the default external directory, creating it if needed, and then loads the photo as
     * a Bitmap and writes it to a new file there. The image load and the save both report back
     * through callbacks, so the toast appears asynchronously.
     */
    public Runnable downloadPicTask = new Runnable() {
        private void save(final File dirFile) {
            // The bitmap is fetched again by mPhotoUrl rather than taken from mPhoto, so this path
            // depends on the loader accepting that string.
            ImageManager.instance().loadImage(getContext(), mPhotoUrl, new ImageManager.IImageCallBack<Bitmap>() {

                @Override
                public void onLoadFailed() {
                    MLog.error("BaseActivity", "onLoadFailed...");
                }

                @Override
                public void onLoadSucceeded(Bitmap bitmap) {
                    MLog.debug("BaseActivity", "onLoadSucceeded...");
                    try {
                        // The suffix follows the URL. A GIF URL gives .gif, otherwise a JPG URL
                        // gives .jpg, and anything else gives .png. The file name is the current
                        // millisecond count followed by that suffix.
                        String suffix = ImageManager.isGif(mPhotoUrl) ? ".gif" : ImageManager.isJpg(mPhotoUrl) ? ".jpg" : ".png";
                        String imgName = System.currentTimeMillis() + suffix;
                        File file = new File(dirFile, imgName);
                        // The check comes after the File object is built but before anything
                        // touches the disk, so a null or recycled bitmap leaves no empty file
                        // behind.
                        if (bitmap == null || bitmap.isRecycled()) {
                            MLog.error(LOG_TAG, "can not operate a recycled bitmap!");
                            return;
                        }
                        // Deleting first makes createNewFile yield a fresh empty file for
                        // saveBitmap. A failing createNewFile throws an IOException, which falls
                        // into the catch below.
                        if (file.exists()) {
                            file.delete();
                        }
                        file.createNewFile();
                        SaveBitmapUtil util = new SaveBitmapUtil();
                        util.saveBitmap(getApplicationContext(), file, bitmap,
                                new SaveBitmapUtil.SaveBitmapCallBack() {
                                    @Override
                                    public void onSaveSuccess() {
                                        // The success toast names the directory path, not the file
                                        // name.
                                        SingleToastUtil.showToast("图片保存至" + dirFile.getPath());

                                    }

                                    @Override
                                    public void onSaveError() {
                                        SingleToastUtil.showToast("保存失败!", Toast.LENGTH_SHORT);
                                    }
                                });
                    } catch (Exception e) {
                        // Any exception while preparing or starting the save is logged, and the
                        // same failure toast as onSaveError is shown.
                        MLog.error(LOG_TAG, "save pic error:" + e.getMessage());
                        SingleToastUtil.showToast("保存失败!", Toast.LENGTH_SHORT);
                    }

                }
            });
        }

        @Override
        public void run() {
            // If mkdirs returns false, save is never called and no toast is shown. An existing
            // directory goes straight to save.
            File dirFile = YYFileUtils.getDefaultExternalDir();
            if (!dirFile.exists()) {
                boolean mkdirFlag = dirFile.mkdirs();
                if (mkdirFlag) {
                    save(dirFile);
                }
            } else {
                save(dirFile);
            }
        }
    };

    /**
     * Used when the intent string is not a URL. An empty string with index 0 or -1 shows the
     * default portrait without calling FaceHelper. Any other combination is passed to FaceHelper
     * along with the index, and the default portrait serves as the placeholder and the fallback.
     */
    private void loadImageFile() {
        initImageSize();
        if (TextUtils.isEmpty(mPhotoUrl) && (mPhotoIndex == 0 || mPhotoIndex == -1)) {
            mPhoto.setImageResource(R.drawable.default_portrait);
            return;
        }
        FaceHelper.loadFaceWithFallback(getContext(), mPhotoUrl, mPhotoIndex, mPhoto, with, height, R.drawable.default_portrait, R.drawable.default_portrait);
    }

    private void showSaveImgDialog() {
        List<ButtonItem> buttonItems = new ArrayList<>();
        buttonItems.add(new ButtonItem("保存图片", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                download();
            }
        }));
        getDialogManager().showCommonPopupDialog(buttonItems, "取消");
    }

    /**
     * Target decode size for FaceHelper, recomputed by initImageSize before each load. The name
     * with stands as it is and is read by both loaders.
     */
    public int with = 0;
    public int height = 0;

    /**
     * Clamps the view size to the screen. A dimension that is zero, negative, or not smaller than
     * the screen becomes the screen dimension. For example, with a screen width of 1080, a view
     * width of 0 gives 1080, 1500 gives 1080, and 500 stays 500. Before layout the view reports 0,
     * so the first load normally uses the full screen size.
     */
    public void initImageSize() {
        with = mPhoto.getWidth();
        height = mPhoto.getHeight();
        int screenhieght = ResolutionUtils.getScreenHeight(getContext());
        int screenwidth = ResolutionUtils.getScreenWidth(getContext());
        with = (with > 0 && with < screenwidth) ? with : screenwidth;
        height = (height > 0 && height < screenhieght) ? height : screenhieght;
    }

    public void initListener() {
        // Returning true consumes the long press, so the tap handling does not also act on it.
        mPhoto.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showSaveImgDialog();
                return true;
            }
        });
        // The back icon finishes the activity, but only through the click filter aspect in
        // BackClickListener.
        mTitleBar.setLeft(NavigationBarIcon.BACK_NEW, new BackClickListener(this));

        // Reporting needs both ids because reportUser sends them. With both ids, download moves to
        // the second right slot and report takes the right slot. Otherwise only download is shown,
        // in the right slot.
        if (mUid > 0 && mPhotoId > 0) {
            mTitleBar.setRight2(NavigationBarIcon.DOWNLOAD_NEW, new Right2DownloadClickListener(this));
            mTitleBar.setRight(NavigationBarIcon.REPORT_NEW, new ReportClickListener(this));
        } else {
            mTitleBar.setRight(NavigationBarIcon.DOWNLOAD_NEW, new RightDownloadClickListener(this));
        }
        mPhoto.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // A tap closes the viewer only at the exact scale 1.0f, so tapping a zoomed image
                // does not close it.
                if (mPhoto.getScale() == 1.0f)
                    finish();
            }
        });
    }


    /**
     * Used for URL sources. It differs from loadImageFile only in lacking the empty-source
     * shortcut.
     */
    public void loadImage() {
        initImageSize();
        FaceHelper.loadFaceWithFallback(getContext(), mPhotoUrl, mPhotoIndex, mPhoto, with, height, R.drawable.default_portrait, R.drawable.default_portrait);
    }

    /**
     * Closes the activity when the back icon is clicked. It keeps the activity reference so the
     * static click body can reach it.
     */
    public static class BackClickListener implements View.OnClickListener
    {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final PhotoDisplayActivity activity;

        static
        {
            ajc$preClinit();
        }

        public BackClickListener(
            final PhotoDisplayActivity activity)
        {
            this.activity = activity;
        }


        /**
         * Builds the onClick(View) signature that every click join point of this listener refers
         * to. It runs once, from the static block.
         */
        public static void ajc$preClinit()
        {
            Factory factory = new Factory(
                "PhotoDisplayActivity.java",
                BackClickListener.class);
            ajc$tjp_0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.yy.mobile.ui.common.PhotoDisplayActivity$BackClickListener",
                    "android.view.View",
                    "v",
                    "",
                    "void"),
                203);
        }


        /**
         * The click body, reached only through AjcClosure1.run once the click filter proceeds.
         */
        public static final void onClick_aroundBody0(
            final BackClickListener listener,
            final View view,
            final JoinPoint point)
        {
            listener.activity.finish();
        }


        @Override
        public void onClick(
            final View view)
        {
            // The click filter aspect decides whether onClick_aroundBody0 runs.
            JoinPoint jwpPoint_E = Factory.makeJP(
                BackClickListener.ajc$tjp_0,
                this,
                this,
                view);
            // The state order of listener, view and join point must match the casts in
            // AjcClosure1.run.
            BackClickListener.AjcClosure1 closure_H = new BackClickListener.AjcClosure1(
                new Object[]
                {
                    this,
                    view,
                    jwpPoint_E
                });
            // clickFilterHook receives the view and the linked closure, and the click has an
            // effect only if it proceeds.
            ClickEventHook.aspectOf().clickFilterHook(
                view,
                closure_H.linkClosureAndJoinPoint(
                    69648));
        }

        /**
         * Runs the BackClickListener click body when the aspect proceeds. The casts expect state as
         * listener, view, join point.
         */
        public static class AjcClosure1 extends AroundClosure
        {
            public AjcClosure1(
                Object[] args)
            {
                super(
                    args);
            }


            /**
             * Ignores its args parameter and reads the state captured at construction. It returns
             * null because onClick returns void.
             */
            @Override
            public Object run(
                final Object[] args)
            {
                {
                    BackClickListener.onClick_aroundBody0(
                        (BackClickListener)super.state[
                            0],
                        (View)super.state[
                            1],
                        (JoinPoint)super.state[
                            2]);
                    return (null);
                }
            }
        }
    }

    /**
     * Starts the download from the second right title bar slot. initListener uses it only when
     * both mUid and mPhotoId are positive, and it calls the same download as
     * RightDownloadClickListener.
     */
    public static class Right2DownloadClickListener implements View.OnClickListener
    {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final PhotoDisplayActivity activity;

        static
        {
            ajc$preClinit();
        }

        public Right2DownloadClickListener(
            final PhotoDisplayActivity activity)
        {
            this.activity = activity;
        }


        public static void ajc$preClinit()
        {
            Factory factory = new Factory(
                "PhotoDisplayActivity.java",
                Right2DownloadClickListener.class);
            ajc$tjp_0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.yy.mobile.ui.common.PhotoDisplayActivity$Right2DownloadClickListener",
                    "android.view.View",
                    "view",
                    "",
                    "void"),
                211);
        }


        /**
         * Reached only through AjcClosure1.run. It leads to the permission request in download.
         */
        public static final void onClick_aroundBody0(
            final Right2DownloadClickListener listener,
            final View view,
            final JoinPoint point)
        {
            listener.activity.download();
        }


        @Override
        public void onClick(
            final View view)
        {
            // The click filter aspect decides whether onClick_aroundBody0 runs.
            JoinPoint jwpPoint_E = Factory.makeJP(
                Right2DownloadClickListener.ajc$tjp_0,
                this,
                this,
                view);
            // The captured state follows the same listener, view and join point order that the
            // closure casts expect.
            Right2DownloadClickListener.AjcClosure1 closure_H = new Right2DownloadClickListener.AjcClosure1(
                new Object[]
                {
                    this,
                    view,
                    jwpPoint_E
                });
            ClickEventHook.aspectOf().clickFilterHook(
                view,
                closure_H.linkClosureAndJoinPoint(
                    69648));
        }

        /**
         * Runs the Right2DownloadClickListener click body when the aspect proceeds. The casts expect state as
         * listener, view, join point.
         */
        public static class AjcClosure1 extends AroundClosure
        {
            public AjcClosure1(
                Object[] args)
            {
                super(
                    args);
            }


            @Override
            public Object run(
                final Object[] args)
            {
                {
                    Right2DownloadClickListener.onClick_aroundBody0(
                        (Right2DownloadClickListener)super.state[
                            0],
                        (View)super.state[
                            1],
                        (JoinPoint)super.state[
                            2]);
                    return (null);
                }
            }
        }
    }

    /**
     * Sends the offence report from the right title bar slot, through the same click filter route
     * as the other listeners.
     */
    public static class ReportClickListener implements View.OnClickListener
    {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final PhotoDisplayActivity activity;

        static
        {
            ajc$preClinit();
        }

        public ReportClickListener(
            final PhotoDisplayActivity activity)
        {
            this.activity = activity;
        }


        public static void ajc$preClinit()
        {
            Factory factory = new Factory(
                "PhotoDisplayActivity.java",
                ReportClickListener.class);
            ajc$tjp_0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.yy.mobile.ui.common.PhotoDisplayActivity$ReportClickListener",
                    "android.view.View",
                    "view",
                    "",
                    "void"),
                218);
        }


        public static final void onClick_aroundBody0(
            final ReportClickListener listener,
            final View view,
            final JoinPoint point)
        {
            // Calls reportUser, which reads mUid, mPhotoId and mPhotoUrl as they were set in
            // onCreate_aroundBody0.
            listener.activity.reportUser();
        }


        @Override
        public void onClick(
            final View view)
        {
            // The click filter aspect decides whether onClick_aroundBody0 runs.
            JoinPoint jwpPoint_E = Factory.makeJP(
                ReportClickListener.ajc$tjp_0,
                this,
                this,
                view);
            ReportClickListener.AjcClosure1 closure_H = new ReportClickListener.AjcClosure1(
                new Object[]
                {
                    this,
                    view,
                    jwpPoint_E
                });
            ClickEventHook.aspectOf().clickFilterHook(
                view,
                closure_H.linkClosureAndJoinPoint(
                    69648));
        }

        /**
         * Runs the ReportClickListener click body when the aspect proceeds. The casts expect state as
         * listener, view, join point.
         */
        public static class AjcClosure1 extends AroundClosure
        {
            public AjcClosure1(
                Object[] args)
            {
                super(
                    args);
            }


            @Override
            public Object run(
                final Object[] args)
            {
                {
                    ReportClickListener.onClick_aroundBody0(
                        (ReportClickListener)super.state[
                            0],
                        (View)super.state[
                            1],
                        (JoinPoint)super.state[
                            2]);
                    return (null);
                }
            }
        }
    }

    /**
     * Starts the download from the right title bar slot when the report button is not shown, that
     * is, when mUid or mPhotoId is not positive.
     */
    public static class RightDownloadClickListener implements View.OnClickListener
    {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final PhotoDisplayActivity activity;

        static
        {
            ajc$preClinit();
        }

        public RightDownloadClickListener(
            final PhotoDisplayActivity activity)
        {
            this.activity = activity;
        }


        public static void ajc$preClinit()
        {
            Factory factory = new Factory(
                "PhotoDisplayActivity.java",
                RightDownloadClickListener.class);
            ajc$tjp_0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.yy.mobile.ui.common.PhotoDisplayActivity$RightDownloadClickListener",
                    "android.view.View",
                    "view",
                    "",
                    "void"),
                225);
        }


        public static final void onClick_aroundBody0(
            final RightDownloadClickListener listener,
            final View view,
            final JoinPoint point)
        {
            listener.activity.download();
        }


        @Override
        public void onClick(
            final View view)
        {
            // The click filter aspect decides whether onClick_aroundBody0 runs.
            JoinPoint jwpPoint_E = Factory.makeJP(
                RightDownloadClickListener.ajc$tjp_0,
                this,
                this,
                view);
            // The captured state follows the listener, view and join point order that the closure
            // casts expect.
            RightDownloadClickListener.AjcClosure1 closure_H = new RightDownloadClickListener.AjcClosure1(
                new Object[]
                {
                    this,
                    view,
                    jwpPoint_E
                });
            ClickEventHook.aspectOf().clickFilterHook(
                view,
                closure_H.linkClosureAndJoinPoint(
                    69648));
        }

        /**
         * Runs the RightDownloadClickListener click body when the aspect proceeds. The casts expect state as
         * listener, view, join point.
         */
        public static class AjcClosure1 extends AroundClosure
        {
            public AjcClosure1(
                Object[] args)
            {
                super(
                    args);
            }


            @Override
            public Object run(
                final Object[] args)
            {
                {
                    RightDownloadClickListener.onClick_aroundBody0(
                        (RightDownloadClickListener)super.state[
                            0],
                        (View)super.state[
                            1],
                        (JoinPoint)super.state[
                            2]);
                    return (null);
                }
            }
        }
    }

    /**
     * Carries the onCreate state from onCreate to the lifecycle aspect. The state array must hold
     * the activity, the bundle and the join point in that order.
     */
    public static class AjcClosure1 extends AroundClosure
    {
        public AjcClosure1(
            Object[] args)
        {
            super(
                args);
        }


        @Override
        public Object run(
            final Object[] args)
        {
            {
                // Running the closure calls onCreate_aroundBody0 with the captured state and
                // ignores the args parameter. It returns null because onCreate returns void.
                PhotoDisplayActivity.onCreate_aroundBody0(
                    (PhotoDisplayActivity)super.state[
                        0],
                    (Bundle)super.state[
                        1],
                    (JoinPoint)super.state[
                        2]);
                return (null);
            }
        }
    }
}
