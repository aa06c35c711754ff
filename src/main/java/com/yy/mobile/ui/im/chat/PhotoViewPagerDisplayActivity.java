/*
 * Shows a swipeable pager of images and lets the user save the current one to external storage.
 * onCreate and onDestroy hand control to ActivityLifeHook with a closure; when the hook proceeds,
 * the closure calls a static body method that calls the super lifecycle method and does the setup
 * or teardown. The presenter built in onCreate reads the intent extras and calls back into
 * initPager and showReportBtn, and the pager fragment then reports page changes to the presenter,
 * which calls onImageChange to set the title. Saving runs download, the permission grant,
 * downloadPicTask, save, the async image load and saveBitmap in that order, with a timeout
 * progress dialog up while it runs.
 */
package com.yy.mobile.ui.im.chat;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.bitmap.SaveBitmapUtil;
import com.yy.mobile.util.log.MLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>图片浏览
 */
public class PhotoViewPagerDisplayActivity extends BaseActivity implements IPhotoViewPagerDisplayView {
    public static final String TAG = "PhotoViewPagerDisplayActivity";
    /**
     * Static join-point descriptors built once in ajc$preClinit: _0 describes onCreate and _1
     * describes onDestroy, and each is passed to Factory.makeJP on every call of that method.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;
    public static JoinPoint.StaticPart ajc$tjp_1;

    public SimpleTitleBar mTitleBar;
    public ImagePagerFragment mImagePagerFragment;
    public ImageView ivDownload;
    public ImageView ivReport;

    public PhotoViewPagerDisplayPresenter mPresenter;
    public TimeOutProgressDialog mSaveImageTimeOutDialog;
    /**
     * Thirty seconds in milliseconds, handed to TimeOutProgressDialog when the save dialog is
     * first created.
     */
    public static final long SAVE_IMAGE_MAX_TIME = 30000L;

    static {
        // Runs at class load so both descriptors exist before any instance reaches onCreate or
        // onDestroy.
        ajc$preClinit();
    }

    // Join point descriptors used by the lifecycle hook
    public static void ajc$preClinit() {
        Factory factory = new Factory("PhotoViewPagerDisplayActivity.java", PhotoViewPagerDisplayActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.yy.mobile.ui.im.chat.PhotoViewPagerDisplayActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 52);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.im.chat.PhotoViewPagerDisplayActivity",
                        "", "", "", "void"), 240);
    }

    @Override
    public void initTheme() {
    }

    // Lifecycle call is routed through ActivityLifeHook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The closure's state array must hold this activity, the bundle and the join point in
            // the order AjcClosure1.run reads them.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook.aspectOf().onCreateAspect(this,
                    new AjcClosure1(new Object[]{this, savedInstanceState, joinPoint})
                            .linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally, so the original throwable, checked or not,
            // leaves onCreate unchanged; the throw keyword only lets the method compile.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs only when the hook proceeds with AjcClosure1.
     */
    public static final void onCreate_aroundBody0(PhotoViewPagerDisplayActivity activity, Bundle savedInstanceState,
            JoinPoint joinPoint) {
        // super.onCreate must come first, before setContentView, as Android requires.
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.ac_image_viewpage_display);
        // initView must run before initListener, which attaches listeners to the views it finds.
        activity.initView();
        activity.initListener();
        // The constructor may call initPager and showReportBtn at once, so the views must already
        // exist; mPresenter is assigned only after the constructor returns.
        activity.mPresenter = new PhotoViewPagerDisplayPresenter(activity, activity.getIntent().getExtras());
        // The fragment exists only if initPager ran, which needs a non-empty URL list and a
        // position key; without it no page-change listener is set.
        if (activity.mImagePagerFragment != null) {
            activity.initResult();
        }
    }

    public void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setRightLayout(R.layout.title_white_img_display);
        ivDownload = mTitleBar.findViewById(R.id.iv_download);
        ivReport = mTitleBar.findViewById(R.id.iv_report);
    }

    public void initListener() {
        mTitleBar.setLeftBtn(R.drawable.icon_back_white, view -> {
            finish();
        });
        ivDownload.setOnClickListener(view -> {
            download();
        });
        ivReport.setOnClickListener(view -> {
            toast("todo report image here");
        });
    }

    public void initResult() {
        mImagePagerFragment.setOnImageChangeListener(mPresenter);
    }

    @Override
    public void initPager(ArrayList<String> urls, int position) {
        if (mImagePagerFragment == null) {
            mImagePagerFragment = ImagePagerFragment.newInstance(urls, position);
            mImagePagerFragment.setImageClickListener(new ImageDetailFragment.OnImageClickListener() {

                @Override
                public void onImageClick() {
                    finish();
                }

                @Override
                public void onImageLongClick() {
                    showSaveImgDialog();
                }
            });
            // commitAllowingStateLoss also commits after state is saved, accepting that this
            // transaction may be lost on restore.
            getSupportFragmentManager().beginTransaction().replace(
                    R.id.flPhotoViewPager, mImagePagerFragment).commitAllowingStateLoss();
        } else {
            mImagePagerFragment.addToViewPager(urls);
        }
    }

    /**
     * A one-button popup whose only item runs download, with 取消 as the cancel label.
     */
    private void showSaveImgDialog() {
        List<ButtonItem> buttons = new ArrayList<>();
        ButtonItem save = new ButtonItem("保存图片", () -> {
            download();
        });
        buttons.add(save);
        getDialogManager().showCommonPopupDialog(buttons, "取消");
    }

    @Override
    public void onImageChange(String title, String url) {
        TextView titleTextView = mTitleBar.setViewTitle(title);
        titleTextView.setText(title);
        titleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    @Override
    public void showReportBtn(boolean value) {
        if (null != ivReport) {
            ivReport.setVisibility(value ? View.VISIBLE : View.GONE);
        }
    }

    // Lifecycle call is routed through ActivityLifeHook
    @Override
    public void onDestroy() {
        try {
            // When the hook proceeds, AjcClosure3 runs onDestroy_aroundBody2 with this activity
            // and join point.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook.aspectOf().onDestroyAspect(this,
                    new AjcClosure3(new Object[]{this, joinPoint})
                            .linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void onDestroy_aroundBody2(PhotoViewPagerDisplayActivity activity, JoinPoint joinPoint) {
        // super.onDestroy runs first, then the presenter drops its client registration and
        // subscriptions.
        activity.superOnDestroy();
        activity.mPresenter.onDestroy();
    }

    private void download() {
        // Only a granted write-storage permission leads anywhere, posting downloadPicTask with
        // zero delay to the activity's handler so it runs after the current message.
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(permissions -> {
                    if (getHandler() != null) {
                        getHandler().postDelayed(downloadPicTask, 0);
                    }
                }).start();
    }

    private void hideSaveImageTimeOutDialog(){
        // Posts the hide to the UI thread, so image and save callbacks can call it; the null check
        // covers calls made before save created the dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mSaveImageTimeOutDialog != null) {
                    mSaveImageTimeOutDialog.hideProcessProgress();
                }
            }
        });
    }

    /**
     * Makes sure the default external directory exists; if mkdirs fails, save is never reached, so
     * no dialog shows and nothing is written.
     */
    public final Runnable downloadPicTask = () -> {
        File defaultDir = YYFileUtils.getDefaultExternalDir();
        if (!defaultDir.exists()) {
            boolean mkSuccess = defaultDir.mkdirs();
            if (mkSuccess) {
                save(defaultDir);
            }
        } else {
            save(defaultDir);
        }
    };

    /**
     * Start time of the latest save, used only to log elapsed milliseconds; a new save overwrites
     * it.
     */
    public long mSaveTakeTime;
    private void save(final File dirFile) {
        // With no pager or an empty current URL, save returns before any dialog is shown.
        if (mImagePagerFragment == null) {
            return;
        }
        String imageUrl = mImagePagerFragment.getCurrentImageUrl();
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        mSaveTakeTime = System.currentTimeMillis();
        // Created once on first save, then reused for later saves.
        if(mSaveImageTimeOutDialog == null) {
            mSaveImageTimeOutDialog = new TimeOutProgressDialog(this, "下载中", SAVE_IMAGE_MAX_TIME);
        }
        mSaveImageTimeOutDialog.showProcessProgress();
        // The bitmap loads asynchronously; success passes it to saveBitmap with the captured
        // directory and URL, and failure logs the elapsed time and hides the dialog.
        ImageManager.instance().loadImage(getContext(), imageUrl,
                new ImageManager.IImageCallBack<Bitmap>() {

                    @Override
                    public void onLoadFailed() {
                        MLog.info(TAG, "onLoadFailed:" + (System.currentTimeMillis() - mSaveTakeTime));
                        hideSaveImageTimeOutDialog();
                    }

                    @Override
                    public void onLoadSucceeded(final Bitmap bitmap) {
                        saveBitmap(bitmap, dirFile, imageUrl);
                    }
                });
    }

    private void saveBitmap(final Bitmap bitmap, final File dirFile, String imageUrl) {
        try {
            // The extension comes from the URL: .gif if isGif is true, else .jpg if isJpg is true,
            // else .png, so the file is named like <millis>.png.
            String extName = ".png";
            if (ImageManager.isGif(imageUrl)) {
                extName = ".gif";
            } else if (ImageManager.isJpg(imageUrl)) {
                extName = ".jpg";
            }
            final File destFile = new File(dirFile, System.currentTimeMillis() + extName);
            // With a null bitmap nothing is written or reported here.
            if (bitmap != null) {
                // Any file with the same millisecond name is deleted and an empty one created
                // before SaveBitmapUtil writes into it.
                if (destFile.exists()) {
                    destFile.delete();
                }
                destFile.createNewFile();
                SaveBitmapUtil saveBitmapUtil = new SaveBitmapUtil();
                saveBitmapUtil.saveBitmap(getContext(), destFile, bitmap, new SaveBitmapUtil.SaveBitmapCallBack() {
                    @Override
                    public void onSaveSuccess() {
                        MLog.info(TAG, "onSaveSuccess:%s,cost:%s", destFile.getPath(), System.currentTimeMillis() - mSaveTakeTime);
                        toast("图片保存至" + dirFile.getPath(), Toast.LENGTH_LONG);
                        hideSaveImageTimeOutDialog();
                    }

                    @Override
                    public void onSaveError() {
                        hideSaveImageTimeOutDialog();
                        MLog.info(TAG, "onSaveFail:%s,cost:%s", destFile.getPath(), System.currentTimeMillis() - mSaveTakeTime);
                        toast("保存失败!", Toast.LENGTH_SHORT);
                    }
                });
            }
        } catch (Exception e) {
            // File creation and save errors end here; the dialog is hidden and the failure told.
            MLog.error(this, "save pic error:" + e.getMessage());
            hideSaveImageTimeOutDialog();
            toast("保存失败!", Toast.LENGTH_SHORT);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the throwable passes through unwrapped; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }

    /**
     * The static around-body methods cannot use super, so these wrappers call the superclass
     * lifecycle methods for them.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    /**
     * state holds the activity, the bundle and the join point, matching the array built in
     * onCreate.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            PhotoViewPagerDisplayActivity.onCreate_aroundBody0((PhotoViewPagerDisplayActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * state holds the activity and the join point, matching the array built in onDestroy.
     */
    public static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            PhotoViewPagerDisplayActivity.onDestroy_aroundBody2((PhotoViewPagerDisplayActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}
