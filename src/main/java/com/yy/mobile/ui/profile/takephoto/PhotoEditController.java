/*
 * Runs the edit step of the picture-taker screen. onResult copies the chosen photo to a
 * timestamped temp file, decodes a sampled bitmap from it and shows it in a crop view fixed to a
 * 1:1 ratio. The OK button saves the crop as a new JPG temp file and returns its path under
 * "portrait_clip_key". Retake and cancel discard the working copy. bmpTmpPath is the state these
 * paths share, and getContentView must run before onResult because it creates mEditView.
 */
package com.yy.mobile.ui.profile.takephoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.yy.mobile.image.ImageConfig;
import com.yy.mobile.ui.widget.cropper.CropImageView;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.bitmap.BitmapUtils;
import com.yy.mobile.util.log.MLog;

import java.io.File;

public class PhotoEditController implements PictureTakerActivity.IController {

    public static final String CLIP_NAME = "photo_clip_temp";
    public static final String BMP_TEMP_NAME = "bmp_temp_name";
    public static final String JPG_EXT = ".jpg";
    public CropImageView mEditView;
    /**
     * Path of the current working copy, or null when there is none.
     */
    public String bmpTmpPath;
    public PictureTakerActivity mAct;

    public PhotoEditController(PictureTakerActivity activity) {
        this.mAct = activity;
    }

    /**
     * Clearing the field after removal makes repeated calls do nothing, so cancel, retake and OK
     * can each call this safely.
     */
    public void deleteTempImage() {
        if (bmpTmpPath != null) {
            MLog.debug(this, "deleteTempImage path=" + bmpTmpPath);
            YYFileUtils.removeFile(bmpTmpPath);
            bmpTmpPath = null;
        }
    }

    /**
     * Kept so that a view created later by getContentView starts with the same enabled state.
     */
    public boolean mEnableClip;

    public void enableClipPortrait(boolean enableClip) {
        mEnableClip = enableClip;
        if (mEditView != null) {
            mEditView.setEnabled(enableClip);
        }
    }

    @Override
    public View getContentView() {
        View view = LayoutInflater.from(mAct).inflate(R.layout.activity_picture_taker_edit, null);
        mEditView = (CropImageView) view.findViewById(R.id.img_edit);
        mEditView.setEnabled(mEnableClip);
        mEditView.setFixedAspectRatio(true);

        view.findViewById(R.id.ok_btn).setOnClickListener(mOkClick);
        view.findViewById(R.id.re_take_btn).setOnClickListener(mRetakeClick);
        initTitleButton(view, R.id.rotate_btn, mRotateClick);

        // The listener is never removed, so the 1:1 ratio is applied again on every layout pass.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mEditView.setAspectRatio(1, 1);
            }
        });
        return view;
    }

    @Override
    public void onCancel() {
        deleteTempImage();
        mAct.setResult(Activity.RESULT_CANCELED);
    }

    @Override
    public void onResult(String[] photosResult, int selectCount) {
        // Only the first path is used, and selectCount is not read.
        String bmpPath = photosResult.length > 0 ? photosResult[0] : null;
        MLog.info(this, "jdoe : PhotoEditCtrl onresult, bmpPath = " + bmpPath);
        // A path needs an extension, since the copy reuses it. For example, "/x/a.png" gives
        // ".png".
        if (FP.empty(bmpPath) || bmpPath.lastIndexOf(".") == -1) {
            MLog.error(this, "onResult bmtppath is NULL");
            finish();
            return;
        }
        // With curSec() = 123 and ".png", the copy is named "bmp_temp_name123.png" in the temp
        // directory.
        String bmpPath2 = YYFileUtils.getTempFile(BMP_TEMP_NAME + TimeUtils.curSec() + bmpPath.substring(bmpPath.lastIndexOf("."))).getAbsolutePath();
        if (!YYFileUtils.copyFile(bmpPath /* 原图片 */, bmpPath2 /* 目标文件 */)) {
            MLog.error(this, "copy file not successful, onResult bmpPath = " + bmpPath);
            finish();
            return;
        }
        // Set only after a successful copy, so only files that exist are tracked for deletion.
        bmpTmpPath = bmpPath2;
        Bitmap bm = BitmapUtils.decodeSampledBitmapFile(bmpTmpPath, ImageConfig.bigImageConfig(), true);
        if (bm == null) {
            MLog.error(this, "decodeSampledBitmapFile not successful, onResult bmpPath = " + bmpPath);
            finish();
            return;
        }
        // mEditView is null here unless getContentView has already run.
        mEditView.setImageBitmap(bm);
    }

    private void finish() {
        if (mAct != null) {
            mAct.finish();
        }
    }


    public View.OnClickListener mRetakeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The new photo is requested before the old working copy is deleted.
            mAct.takePhoto();
            deleteTempImage();
        }
    };
    public View.OnClickListener mOkClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                Bitmap bitmap = mEditView.getCroppedImage();
                if (bitmap != null) {
                    File clipFile = YYFileUtils.getTempFile(CLIP_NAME + TimeUtils.curSec() + JPG_EXT);
                    YYFileUtils.saveBitmapToJPG(bitmap, clipFile.getPath());
                    // Only the working copy is removed, and the saved clip file is left for
                    // whoever reads the result.
                    deleteTempImage();
                    Intent intent = new Intent();
                    intent.putExtra("portrait_clip_key", clipFile.getPath());
                    mAct.setResult(Activity.RESULT_OK, intent);
                } else {
                    mAct.setResult(2);
                }
            } catch (Exception e) {
                MLog.error(this, e);
                mAct.setResult(2);
            }
            // Every outcome, including a thrown exception, ends the activity after the result is
            // set.
            mAct.finish();
        }
    };
    public View.OnClickListener mRotateClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each tap turns the image a further 90 degrees, so four taps return it to its
            // starting angle.
            mEditView.rotateImage(90);
        }
    };

    private void initTitleButton(View root, int resId, View.OnClickListener listener) {
        ImageView imageView = (ImageView) root.findViewById(resId);
        imageView.setOnClickListener(listener);
    }
}
