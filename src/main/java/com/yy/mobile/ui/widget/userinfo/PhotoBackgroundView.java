/*
 * An image view that shows one user's photo background and lets it be replaced or deleted. setUid
 * loads the backgrounds for that uid, and updateUI passes the first one to a lazily built
 * PagerHolder, which loads it with Glide and forwards clicks. uploadPhoto sends a local file
 * through the BS2 upload core, and UploadListener.onComplete hands the returned url to
 * startToUploadBackground, which updates the backgrounds and shows the result. mCurrentBackgrounds
 * is the shared state read by the click, statistics and getter paths. Every subscription goes into
 * mDisposables, which is cleared on detach.
 */
package com.yy.mobile.ui.widget.userinfo;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.user.core.UserInfoConverter;
import app.core.CoreManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.retry.RetryHandler;
import com.yy.lorranex.common.proto.YypUser;
import com.yy.yycloud.bs2.uploader.IUploader;
import com.garvato.business.config.ISystemConfigCore;
import com.garvato.business.user.IUserCore;
import com.garvato.common.bs2.IUploadBS2Core;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade;

public class PhotoBackgroundView extends AppCompatImageView {
    /**
     * 文件上传完成 tag
     */
    public static final String K_UPLOAD_FINISH = "K_UPLOAD_FINISH";
    public static final String TAG = "PhotoBackgroundView";

    /** 拍照背景的图片点击监听 */
    public interface BackgroundClickedListener {
        /**
         * 当照片被点击时调用
         *
         * @param pic 被点击的照片
         */
        void onPicClicked(YypUser.PhotoBackground pic);
    }
    public int limitHeight = 0;
    /**
     * The uid whose backgrounds are loaded. It is also compared with the logged-in user id to
     * choose between self and other exposure events.
     */
    public long mPageUid;
    /**
     * Holds every request subscription, so clear() (run on detach) cancels all pending loads,
     * uploads and deletes at once.
     */
    public CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Each of these keeps the latest request of its kind, and a new request disposes the previous
     * live one before replacing it.
     */
    public Disposable uploadPhotoDisposable;
    public Disposable deletePhotoDisposable;
    public Disposable getDataDisposable;

    /**
     * Created on the first updateUI and wrapping this view itself; it is never recreated.
     */
    public PagerHolder holder;

    /** 拍照背景的图片点击监听 */
    public BackgroundClickedListener mListener;

    /** 当前背景图片 */
    public YypUser.PhotoBackground mCurrentBackgrounds = null;

    /**
     * Set when the image is clicked. Its id, when positive, is sent with the next upload;
     * otherwise 0 is sent.
     */
    public YypUser.PhotoBackground mSelectedPhoto;
    public Context mContext;

    public PhotoBackgroundView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PhotoBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PhotoBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The stored context is used for the toasts shown on upload and delete failures.
     */
    private void initView(Context context) {
        mContext = context;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clear();
    }

    /**
     * 初始化图片holder的点击监听并更新图片
     */
    private void initPager(YypUser.PhotoBackground photoBackground) {
        // The holder and its click listener are built only once, and later calls just refresh the
        // data it shows.
        if (holder == null) {
            holder = new PagerHolder(this);
            holder.setListener(new BackgroundClickedListener() {
                @Override
                public void onPicClicked(YypUser.PhotoBackground pic) {
                    // Clicks are ignored until setListener is called. The clicked background is
                    // remembered for the next upload, while the listener receives the current
                    // background.
                    if (mListener != null) {
                        mSelectedPhoto = pic;
                        mListener.onPicClicked(mCurrentBackgrounds);
                    }
                }
            });
        }
        holder.updateData(photoBackground);
    }

    /**
     * 上传图片
     *
     * @param filePath 本地图片路径
     */
    public void uploadPhoto(String filePath) {
        MLog.info(TAG, "uploadPhoto file path: %s", filePath );
        uploadToBs2(filePath);
    }

    /**
     * 使用bs2上传图片,并且在上传成功后调用接口更新背景图片
     *
     * @param filePath 本地图片路径
     */
    private void uploadToBs2(String filePath) {
        // The listener holds this view weakly, so a pending upload does not keep a detached view
        // alive.
        CoreManager.getCore(IUploadBS2Core.class).upload(
                TAG, filePath, generateBs2Name(), new UploadListener(this));
    }

    private String generateBs2Name() {
        // A random UUID with its dashes removed, giving 32 hex characters followed by ".jpg".
        return UUID.randomUUID().toString().replace("-", "") + ".jpg";
    }

    private void startToUploadBackground(String url) {
        // The upload is sent as a one-item list pairing the new url with the selected photo id, or
        // 0 when none is selected.
        List<YypUser.PhotoBackground> photoList = new ArrayList<>(1);
        YypUser.PhotoBackground bg = YypUser.PhotoBackground
                .newBuilder()
                .setUrl(url)
                .setId(getSelectedPhotoId())
                .build();
        photoList.add(bg);

        checkDisposable(uploadPhotoDisposable);
        uploadPhotoDisposable = CoreManager.getCore(IUserCore.class)
                .updatePhotoBackgrounds(photoList)
                .subscribe(photoBackgrounds -> {
                    MLog.info(TAG, "updatePhotoBackgrounds:" + photoBackgrounds);
                    reportUploadSuccess(photoBackgrounds);
                    RxUtils.instance().push(K_UPLOAD_FINISH, true);
                    updateUI(photoBackgrounds.get(0));
                }, throwable -> {
                    // On failure, listeners of K_UPLOAD_FINISH receive false and the error message
                    // is shown as a toast.
                    RxUtils.instance().push(K_UPLOAD_FINISH, false);
                    MLog.info(TAG, "startToUploadBackground fail.. error: %s", throwable.getMessage());
                    Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
        mDisposables.add(uploadPhotoDisposable);
    }

    private static class UploadListener implements IUploader.IUploaderEventListener {
        public WeakReference<PhotoBackgroundView> mView;

        public UploadListener(PhotoBackgroundView view) {
            mView = new WeakReference<>(view);
        }

        @Override
        public void onStart(IUploader uploader) {
        }

        @Override
        public void onComplete(IUploader uploader, String url) {
            // If the view has already been collected, the url is dropped and no background update
            // is sent.
            MLog.info(TAG, "On upload success, url is : %s", url);
            if (mView.get() != null) {
                mView.get().startToUploadBackground(url);
            }
        }

        @Override
        public void onProcess(IUploader uploader, float progress, long seq, long offset) {
        }

        /**
         * The application context is used for the toast because the view may be gone.
         * K_UPLOAD_FINISH receives false, as it does when the later update fails.
         */
        @Override
        public void onError(IUploader uploader, int errorCode) {
            RxUtils.instance().push(K_UPLOAD_FINISH, false);
            Toast.makeText(GarvaToApp.getContext(), "上传失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 获取数据.
     */
    private void getData() {
        // Any running load is disposed first, so the check below passes and each call starts a
        // fresh request for the current mPageUid.
        checkDisposable(getDataDisposable);
        if (getDataDisposable == null || getDataDisposable.isDisposed()) {
            // Results are handled on the main thread. Errors pass through RetryHandler before
            // reaching the error consumer.
            getDataDisposable = CoreManager.getCore(IUserCore.class)
                    .getPhotoBackgrounds(mPageUid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new RetryHandler(3, TAG))
                    .subscribe(photoBackgrounds -> {
                        // The exposure is reported after updateUI, so it sees the newly shown
                        // background. The field is nulled once the request finishes, either way.
                        updateUI(photoBackgrounds.get(0));
                        reportViewExpose(mPageUid);
                        getDataDisposable = null;
                    }, throwable -> {
                        MLog.info(TAG, "Load data error, error msg: %s", throwable.getMessage());
                        // A failed load shows the configured default empty background with id -1.
                        showErrView();
                        getDataDisposable = null;
                    });
        }
        mDisposables.add(getDataDisposable);
    }

    private long getSelectedPhotoId() {
        // Zero or negative ids, such as the -1 fallback, are not sent back, and 0 is used instead.
        if (mSelectedPhoto != null && mSelectedPhoto.getId() > 0) {
            return mSelectedPhoto.getId();
        }
        return 0;
    }

    /**
     * The id -1 marks this fallback, and both reportViewExpose and reportUploadSuccess branch on
     * it.
     */
    private void showErrView() {
        updateUI(YypUser.PhotoBackground.newBuilder()
                .setId(-1L)
                .setUrl(CoreManager.getCore(ISystemConfigCore.class).getDefaultEmptyBg())
                .build());
    }

    private void reportViewExpose(long owner) {
        // When the page belongs to the logged-in user, an id of -1 reports self "1" and -2 reports
        // self "3", and both return early. Any other id reports "4" if the cached login user has
        // no large avatar url, else "2", and then continues to the other event below. A null
        // background reports no self event.
        if (CoreManager.getAuthCore().getUserId() == owner) {
            if (mCurrentBackgrounds != null) {
                if (mCurrentBackgrounds.getId() == -1L) {
                    CoreManager.getWellatoStatisticCore().selfPhotoBackgroundExpose("1");
                    return;
                } else if (mCurrentBackgrounds.getId() == -2L) {
                    CoreManager.getWellatoStatisticCore().selfPhotoBackgroundExpose("3");
                    return;
                } else {
                    boolean empty = FP.empty(UserInfoConverter.getLargeAvatarUrl(
                            CoreManager.getUserCore().getCacheLoginUserInfo()));
                    CoreManager.getWellatoStatisticCore().selfPhotoBackgroundExpose(empty ? "4" : "2");
                }
            }
        }
        // For example, an id of -1 with a different owner reports other "1". A null background or
        // any id other than -1 or -2 reports other "2".
        if (mCurrentBackgrounds != null && mCurrentBackgrounds.getId() == -1L) {
            CoreManager.getWellatoStatisticCore().otherPhotoBackgroundExpose("1", String.valueOf(owner));
        } else if (mCurrentBackgrounds != null && mCurrentBackgrounds.getId() == -2L) {
            CoreManager.getWellatoStatisticCore().otherPhotoBackgroundExpose("3", String.valueOf(owner));
        } else {
            CoreManager.getWellatoStatisticCore().otherPhotoBackgroundExpose("2", String.valueOf(owner));
        }
    }


    /** 释放调用 */
    public void clear() {
        MLog.info(TAG, "clear resources..");
        // clear() disposes the held subscriptions but leaves the container usable, so later
        // requests can still be added and cancelled.
        mDisposables.clear();
    }

    /**
     * 更新ui
     *
     * @param background 新的背景数据
     */
    private void updateUI(YypUser.PhotoBackground background) {
        MLog.info(TAG, "Background url:%s", background);

        // PhotoBackground equality compares field values, so receiving the same background again
        // skips re-initialising the holder and reloading the image with Glide.
        if (mCurrentBackgrounds != null && mCurrentBackgrounds.equals(background)) {
            // 数据没有变化的时候不刷新ui
            MLog.info(TAG, "Background data not changed, return");
            return;
        }
        this.mCurrentBackgrounds = background;
        initPager(mCurrentBackgrounds);
    }

    private void checkDisposable(Disposable subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /** 删除拍照背景 */
    public void deletePhoto() {
        checkDisposable(deletePhotoDisposable);
        // Deleting follows the upload pattern: the previous delete is cancelled, and success
        // reports the statistic and shows the first returned background.
        deletePhotoDisposable = CoreManager.getCore(IUserCore.class)
                .deletePhotoBackgrounds()
                .subscribe(photoBackgrounds -> {
                    MLog.info(TAG, "Delete pic success.. update ui:" + photoBackgrounds);
                    CoreManager.getWellatoStatisticCore().deletePhotoBackgroundSuccess();
                    updateUI(photoBackgrounds.get(0));
                }, throwable -> {
                    Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    MLog.info(TAG, "Delete pic error, msg: %s", throwable.getMessage());
                });
        mDisposables.add(deletePhotoDisposable);
    }



    /**
     * 设置背景图片点击监听
     * @param listener 点击监听
     */
    public void setListener(BackgroundClickedListener listener) {
        this.mListener = listener;
    }

    /** 必须先设置uid再使用 */
    public void setUid(long uid){
        // Setting the uid starts the load immediately, and setting it again reloads for the new
        // uid.
        mPageUid = uid;
        getData();
    }

    public void onDestroyView() {
        // The Glide request is cleared only when the holder exists and CommonUtils reports its
        // context's activity as valid.
        if (holder != null && holder.mImageView != null && holder.mImageView.getContext() != null
                && CommonUtils.checkActivityValid(holder.mImageView.getContext())) {
            Glide.with(holder.mImageView.getContext()).clear(holder.mImageView);
        }
    }

    public YypUser.PhotoBackground getBackgrounds() {
        // Never returns null. Before anything loads, it returns a default-built PhotoBackground.
        return mCurrentBackgrounds == null
                ? YypUser.PhotoBackground.newBuilder().build() : mCurrentBackgrounds;
    }

    /**
     * Wraps the image view passed in, whose scale type is set to CENTER_CROP once.
     */
    private static class PagerHolder {
        public ImageView mImageView;

        public BackgroundClickedListener mListener;

        public PagerHolder(ImageView imageView) {
            this.mImageView = imageView;
            this.mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        public void setListener(BackgroundClickedListener listener) {
            this.mListener = listener;
        }

        public void updateData(YypUser.PhotoBackground pic) {
            // The click listener is rebound on each update so it passes the background being shown
            // now.
            mImageView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onPicClicked(pic);
                }
            });
            MLog.info(TAG, pic.getUrl() + "");
            // An empty url skips loading, so the previously shown image stays.
            if (!TextUtils.isEmpty(pic.getUrl())) {
                DrawableCrossFadeFactory factory =
                        new DrawableCrossFadeFactory.Builder()
                                .setCrossFadeEnabled(true)
                                .build();

                // The bitmap skips the memory cache, cross-fades in and decodes as RGB_565. It is
                // downsampled CENTER_INSIDE to the view's current width and height. The same
                // resource id serves as the placeholder and as the mask drawn by
                // PhotoMaskTransformation.
                Glide.with(mImageView.getContext())
                        .asBitmap()
                        .skipMemoryCache(true)
                        .transition(withCrossFade(factory))
                        .load(pic.getUrl())
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(ContextCompat.getDrawable(mImageView.getContext(), 2131099985))
                        .transform(new PhotoMaskTransformation(2131099985))
                        .downsample(DownsampleStrategy.CENTER_INSIDE)
                        .override(mImageView.getWidth(), mImageView.getHeight())
                        .into(mImageView);
            }
        }
    }

    private void reportUploadSuccess(List<YypUser.PhotoBackground> photoBackgrounds) {
        if (FP.empty(photoBackgrounds)) {
            return;
        }
        // This runs before updateUI, so the id is that of the background being replaced. A -1 or
        // -2 id reports "1" and any other id reports "2".
        long selId = mCurrentBackgrounds.getId();
        if (selId == -1L
                || selId == -2L) {
            CoreManager.getWellatoStatisticCore().uploadPhotoBackgroundSuccess("1");
        } else {
            CoreManager.getWellatoStatisticCore().uploadPhotoBackgroundSuccess("2");
        }
    }
}
