/*
 * Shows a confirm screen inside PictureTakerActivity for photos the user picked or took, prepares
 * them in the background and returns their paths as the activity result. onResult starts
 * CompressImageAsyncTask, which hides the content, shows a progress dialog, checks that every path
 * is an image, rewrites non-GIF files into temp copies when needed, and copies and renames each
 * one in the image directory. onPostExecute stores the paths in imageUrls and, by request code,
 * either finishes at once or shows a preview whose OK button finishes with the first path. Temp
 * files queued in mDeleteList are deleted on OK, on cancel and in the finishing branches.
 * getContentView must run before onResult, because the task uses mContentView and ivPhoto.
 */
package com.yy.mobile.ui.profile.takephoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvaza.R;
import com.yy.mobile.image.ImageConfig;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.BasicFileUtils;
import com.yy.mobile.utils.NormalHandler;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.YYImageUtils;
import com.yy.mobile.util.bitmap.BitmapUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.uploadMedia.media.UrlGenerator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍照后操作
 */
public class TakePhotoController implements PictureTakerActivity.IController {
    public static final String TAG = "TakePhotoController";
    /**
     * When true, every non-GIF image is re-encoded into a temp copy; when false, only photos with
     * a camera orientation above 0 are rewritten.
     */
    public boolean mCompress;
    public View mContentView;
    public PictureTakerActivity mAct;
    /**
     * Temp source files queued by copyFileToImageDir; removeTempFiles deletes them but never
     * empties the list.
     */
    public List<File> mDeleteList = new ArrayList<>();
    public DialogManager mDialogManager;
    /**
     * Paths produced by the last task, or null when any input was not an image; the OK button
     * reads only index 0.
     */
    public String[] imageUrls;
    public ImageView ivPhoto;
    public String mTitleStr;
    public String mOkBtnStr;
    /**
     * Set from the screen size; with compression on, an image wider or taller than this is saved
     * at quality 75 instead of 90.
     */
    public final int mImageScaleWidth;
    public final int mImageScaleHeight;

    public TakePhotoController(PictureTakerActivity act, boolean compress, String titleStr, String okBtnStr) {
        mAct = act;
        mCompress = compress;
        mImageScaleWidth = ResolutionUtils.getScreenWidth(mAct);
        mImageScaleHeight = ResolutionUtils.getScreenHeight(mAct);
        mTitleStr = titleStr;
        mOkBtnStr = okBtnStr;
    }

    @Override
    public View getContentView() {
        mContentView = LayoutInflater.from(mAct).inflate(R.layout.layout_take_photo, null);
        TextView tvTitle = mContentView.findViewById(R.id.title);
        TextView btnOK = mContentView.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        tvTitle.setText(mTitleStr);
        btnOK.setText(mOkBtnStr);
        ivPhoto = mContentView.findViewById(R.id.iv_selector_photo);
        btnOK.setOnClickListener((v) -> {
            // Temp files are removed before imageUrls is checked, so a tap with no result still
            // deletes them.
            removeTempFiles();
            if (imageUrls == null || imageUrls.length <= 0) {
                return;
            }
            String imagePath = imageUrls[0];
            // Bounds are read on NormalHandler; inJustDecodeBounds makes decodeFile fill only
            // outWidth and outHeight without loading pixels.
            NormalHandler.INSTANCE.post(() -> {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imagePath, options);
                int outHeight = options.outHeight;
                int outWidth = options.outWidth;
                // Both sides must be under 3000 pixels: 2999x2000 passes, 3000x100 shows the toast
                // and leaves the activity open.
                if (outHeight < 3000 && outWidth < 3000) {
                    // The result is set and the activity finished on the main looper; this path
                    // puts a single String under the key, while request codes 1 and 3 put a String
                    // array.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (TextUtils.isEmpty(imagePath)) {
                            return;
                        }
                        Intent data = new Intent();
                        data.putExtra("portrait_clip_key", imagePath);
                        mAct.setResult(Activity.RESULT_OK, data);
                        mAct.finish();
                    });
                } else {
                    SingleToastUtil.showToast("图片尺寸太大");
                }
            });
        });
        // onCancel deletes temp files and sets RESULT_CANCELED before the activity finishes.
        this.mContentView.findViewById(com.yy.mobile.framework.R.id.btn_cancel).setOnClickListener((v) -> {
            onCancel();
            mAct.finish();
        });
        return this.mContentView;
    }

    /**
     * 取消选择图片动作
     */
    @Override
    public void onCancel() {
        removeTempFiles();
        mAct.setResult(Activity.RESULT_CANCELED);
    }

    /**
     * 选择图片，重新拍摄结果
     */
    @Override
    public void onResult(String[] filePathArray, int requestCode) {
        // The array is passed as one varargs element, so doInBackground reads it from params[0].
        new CompressImageAsyncTask(requestCode).execute(filePathArray);
    }

    /**
     * 检查添加的文件是否都是图片
     */
    private boolean validateImages(String[] imageFilePathArray) {
        // One non-image path rejects the whole batch; an empty array passes and yields an empty
        // result.
        for (int i = 0; i < imageFilePathArray.length; i++) {
            if (!YYImageUtils.isImage(imageFilePathArray[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * 拷贝到YY目录
     */
    private String copyFileToImageDir(String sourceFilePath) {
        // The file is copied only when the target directory differs from the source's; if the copy
        // fails, the source file itself is renamed instead.
        String destPath = YYFileUtils.getYYImageFileLocalPath(sourceFilePath);
        String srcDir = BasicFileUtils.getDirOfFilePath(sourceFilePath);
        String destDir = BasicFileUtils.getDirOfFilePath(destPath);
        if (!StringUtils.equal(srcDir, destDir)) {
            if (!YYFileUtils.copyFile(sourceFilePath, destPath)) {
                destPath = sourceFilePath;
            }
        }
        File file = new File(destPath);
        // The new file name comes from buildMediaUrl applied to the file length and path, followed
        // by the source extension.
        final String md5 = UrlGenerator.buildMediaUrl(file.length(), destPath);
        MLog.info(TAG, "md5 = " + md5 + ";destPath = " + destPath);
        String suffix = YYFileUtils.getFileExtension(sourceFilePath);
        String md5File = YYFileUtils.getDirOfFilePath(destPath) + File.separator + md5 + suffix;
        MLog.info(TAG, "path = " + md5File);
        File md5TheFile = new File(md5File);
        file.renameTo(md5TheFile);
        // Only the input path is queued for deletion, and only when isTempFile says so; resize_
        // copies arrive here as the input, so they get queued too.
        if (YYFileUtils.isTempFile(sourceFilePath)) {
            mDeleteList.add(new File(sourceFilePath));
        }
        return md5File;
    }

    /**
     * 清除临时图片
     */
    private void removeTempFiles() {
        // The list is not cleared, so later calls try to delete the same files again.
        for (File file : mDeleteList) {
            file.delete();
        }
    }

    /**
     * 隐藏上传进度
     */
    private void hideUploadDialog() {
        // mDialogManager is set by showUploadDialog, which onPreExecute calls before this runs.
        mDialogManager.dismissDialog();
    }

    /**
     * 显示上传进度
     */
    private void showUploadDialog() {
        // Created once and reused by later tasks.
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(mAct);
        }
        mDialogManager.showProgressDialog(mAct, mAct.getString(R.string.str_uploading), true);
    }

    /**
     * 压缩图片，copy到YY目录
     */
    private class CompressImageAsyncTask extends AsyncTask<String[], Integer, String[]> {
        /**
         * Chooses the onPostExecute branch: 1 and 3 finish the activity, any other value shows a
         * preview.
         */
        public int requestCode;

        public CompressImageAsyncTask(int requestCode) {
            this.requestCode = requestCode;
        }

        @Override
        public void onPreExecute() {
            // The content stays hidden until the preview branch makes it visible again.
            mContentView.setVisibility(View.INVISIBLE);
            showUploadDialog();
        }

        @Override
        public String[] doInBackground(String[]... params) {
            String[] imageFilePathArray = params[0];
            boolean isImages = validateImages(imageFilePathArray);
            if (!isImages) {
                // A null result makes request code 1 finish without setting a result, code 3
                // return RESULT_CANCELED, and others show the content with no preview.
                return null;
            }
            String resizePath;
            String src;
            String[] resizeFilePath = new String[imageFilePathArray.length];
            for (int i = 0; i < imageFilePathArray.length; i++) {
                src = imageFilePathArray[i];
                String suffix = YYFileUtils.getFileExtension(src);
                // GIFs are not re-encoded; they are copied into the image directory unchanged.
                if (suffix != null && suffix.equalsIgnoreCase(".gif")) {
                    resizeFilePath[i] = copyFileToImageDir(src);
                    continue;
                }
                if (mCompress) {
                    // The timestamp and index i keep two same-named files in one batch apart, e.g.
                    // resize_<millis>_0 followed by the file name.
                    File destFile = YYFileUtils.getTempFile("resize_" + System.currentTimeMillis() + "_" + i + YYFileUtils.getFileName(src));
                    resizePath = destFile.getPath();
                    // fixPictureOrientation rewrites the copy, so the original file is left as it
                    // was.
                    YYFileUtils.copyFile(src, resizePath);
                    ImageConfig imageConfig = new ImageConfig(ImageConfig.ImagePrecision.Bigger, ImageConfig.ImageTransparency.ARGB_8888);
                    Rect rect = YYImageUtils.decodeBmpSize(src);
                    // With a 1080x2340 screen, a 4000x3000 photo is saved at 75 and an 800x600
                    // photo at 90.
                    if (rect.width() > mImageScaleWidth || rect.height() > mImageScaleHeight) {
                        YYImageUtils.fixPictureOrientation(resizePath, true, imageConfig, 75);
                    } else {
                        YYImageUtils.fixPictureOrientation(resizePath, true, imageConfig, 90);
                    }
                } else {
                    // Without compression, only rotated photos are rewritten, at Full precision
                    // and quality 85; the rest keep their source path.
                    int orientation = YYImageUtils.getCameraPhotoOrientation(src);
                    if (orientation > 0) {
                        File destFile = YYFileUtils.getTempFile("resize_" + System.currentTimeMillis() + "_" + i + YYFileUtils.getFileName(src));
                        resizePath = destFile.getPath();
                        YYFileUtils.copyFile(src, resizePath);
                        ImageConfig imageConfig = new ImageConfig(ImageConfig.ImagePrecision.Full, ImageConfig.ImageTransparency.ARGB_8888);
                        YYImageUtils.fixPictureOrientation(resizePath, true, imageConfig, 85);
                    } else {
                        resizePath = src;
                    }
                }
                // Each non-GIF result also goes through the copy and rename step.
                resizeFilePath[i] = copyFileToImageDir(resizePath);
            }
            return resizeFilePath;
        }

        @Override
        public void onPostExecute(String[] result) {
            hideUploadDialog();
            // Stored even when null, which replaces any earlier result.
            imageUrls = result;
            // Code 1 returns a one-element array holding the first path, RESULT_CANCELED when that
            // path is empty, and finishes without setting a result when there are no paths.
            if (requestCode == 1) {
                removeTempFiles();
                if (result != null && result.length > 0) {
                    String url = result[0];
                    if (!TextUtils.isEmpty(url)) {
                        Intent data = new Intent();
                        data.putExtra("portrait_clip_key", new String[]{url});
                        mAct.setResult(Activity.RESULT_OK, data);
                    } else {
                        mAct.setResult(Activity.RESULT_CANCELED);
                    }
                }
                mAct.finish();
            } else if (requestCode == 3) {
                removeTempFiles();
                if (result != null && result.length > 0) {
                    Intent data = new Intent();
                    data.putExtra("portrait_clip_key", result);
                    mAct.setResult(Activity.RESULT_OK, data);
                } else {
                    mAct.setResult(Activity.RESULT_CANCELED);
                }
                mAct.finish();
            } else {
                // Any other code shows a preview and waits for OK. With no path, the content is
                // shown without a preview.
                if (result != null && result.length > 0) {
                    // The preview is a sampled decode of the first path using the default image
                    // config.
                    Bitmap tempBitmap = BitmapUtils.decodeSampledBitmapFile(result[0], ImageConfig.defaultImageConfig(), true);
                    ivPhoto.setImageBitmap(tempBitmap);
                }
                mContentView.setVisibility(View.VISIBLE);
            }
        }
    }
}
