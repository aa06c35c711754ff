/*
 * Runs a photo flow. It reads a style, a method, an optional path and a minimum size from the
 * saved state or the launch extras, then picks an IController that supplies the content view. It
 * then either hands the existing path to that controller or launches the camera or the Boxing
 * gallery picker. Camera and picker results come back through onActivityResult, which filters them
 * to images and passes them to handleResult; that forwards them to the controller and, when a
 * minimum size is set, checks each image's bounds and offers a retry. The last result and the
 * pending camera file name are saved across recreation so they can be replayed.
 */
package com.yy.mobile.ui.profile.takephoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import common.statusbar.util.InterconnectBizImpl;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.util.YYImageUtils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.photopicker2.MediaLoader;
import com.yy.mobile.ui.widget.photopicker2.ui.PhotoSelectActivity;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.log.MLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * [拍照、图片选择页面]
 *
 */
public class PictureTakerActivity extends BaseActivity {
    public static final String KEY_MIN_SIZE = "image_min_size";
    /**
     * Temp file name of the latest camera capture. It is set before the camera starts, read back
     * in onActivityResult, and saved and restored so the shot is still found if the activity is
     * recreated while the camera is open.
     */
    public String mCameraCapturingName;
    public int mStyle;
    public int mMethod;
    public IController mController;
    /**
     * Paths last passed to handleResult, saved so a recreated activity can replay them.
     */
    public String[] mResultPath;
    /**
     * Minimum width and height in pixels an image must reach; 0 turns the size check off.
     */
    public int mMinImageSize;

    public static final String STYLE_KEY = "act_style_key";
    public static final String RESULT_KEY = "result_path_key";
    public static final String PHOTO_PATH = "edit_photo_path_key";
    public static final String CLIP_KEY = "portrait_clip_key";
    public static final String PHOTO_METHOD = "take_photo_method_key";
    public static final String TAKE_PHOTO_FILE_PATH = "take_photo_file_path";
    public static final String CAMERA_PREFIX = "picture_";
    public static final int REQUEST_CODE_GALLERY_AS_PORTRAIT_DIALOG = 1011;
    public static final int REQUEST_CODE_CAMERA_AS_PORTRAIT_DIALOG = 1012;
    public static final int REQUEST_CODE_GALLERY_AS_PORTRAIT = 2010;
    public static final int REQUEST_CODE_CAMERA_AS_PORTRAIT = 2011;
    public static final int REQUEST_CODE_GALLERY_AS_PHOTO_WALL = 2012;
    public static final int REQUEST_CODE_CAMERA_AS_PHOTO_WALL = 2013;

    public static final int REQUEST_CODE_AlBUM_INPUTFILE = 666;
    public static final int REQUEST_CODE_CAMERA_INPUTFILE = 667;
    public static final int RESULT_FAIL = Activity.RESULT_FIRST_USER + 1;

    public static final String EXTRA_KEY_SELECTED = "act_extra_key_selected";

    // Join point of onCreate, used by the ActivityLifeHook aspect
    public static JoinPoint.StaticPart onCreateJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Builds the static join point describing onCreate(Bundle), which onCreate hands to
     * Factory.makeJP on each call; the static block runs this once, at class load.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("PictureTakerActivity.java", PictureTakerActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.profile.takephoto.PictureTakerActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 80);
    }

    public interface Style {
        int TAKE_PHOTO = 1;
        int TAKE_PHOTO_WIDTHOUT_COMPRESS = 2;
        int EDIT_PHOTO = 3;
        int EDIT_PORTRAIT = 4;
        int UPLOAD_PHOTO = 5;
        int CHOOSE_PHOTO = 6;
    }

    /**
     * These values also serve as request codes: camera, single pick and multi pick are started
     * with CAMERA, GALLERY and GALLERY_MULTI, and onActivityResult passes the returned request
     * code on as the method.
     */
    public interface Method {
        int EDIT = 0;
        int CAMERA = 1;
        int GALLERY = 2;
        int GALLERY_MULTI = 3;
    }

    @Override
    public void checkIfNeedReLogin() {
        // no login need
    }

    @Override
    public boolean shouldConfigStatusBar() {
        return false;
    }


    /**
     * Runs the real onCreate body through the ActivityLifeHook aspect.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new PictureTakerActivityOnCreateClosure(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Real onCreate logic. Values come from the saved bundle when one exists, otherwise from the
     * launch intent; with neither, the defaults are TAKE_PHOTO style, GALLERY method and no size
     * check.
     */
    public static final void onCreateBody(final PictureTakerActivity activity, Bundle savedInstanceState,
            JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);

        Bundle data = savedInstanceState != null ? savedInstanceState : activity.getIntent().getExtras();
        String mPath = data == null ? "" : data.getString(PHOTO_PATH);
        activity.mStyle = data == null ? Style.TAKE_PHOTO : data.getInt(STYLE_KEY, Style.TAKE_PHOTO);
        activity.mMinImageSize = data == null ? 0 : data.getInt(KEY_MIN_SIZE, 0);
        MLog.info(activity, "jdoe : onCreate, savedInstanceState = " + savedInstanceState + ", mPath = "
                + mPath + ", mStyle = " + activity.mStyle);

        // A supplied path means an image to edit, and this overrides any requested method.
        if (!StringUtils.isEmpty(mPath)) {
            activity.mMethod = Method.EDIT;
        } else {
            activity.mMethod = data == null ? Method.GALLERY : data.getInt(PHOTO_METHOD, Method.GALLERY);
        }

        // Styles 1, 2, 5 and 6 use TakePhotoController, with compression off only for
        // TAKE_PHOTO_WIDTHOUT_COMPRESS. EDIT_PHOTO, EDIT_PORTRAIT and any unknown style use
        // PhotoEditController, which clips only for EDIT_PORTRAIT.
        if (activity.mStyle == Style.CHOOSE_PHOTO) {
            activity.mController = new TakePhotoController(activity, true, "选择图片", "确定");
        } else if (activity.mStyle == Style.TAKE_PHOTO || activity.mStyle == Style.TAKE_PHOTO_WIDTHOUT_COMPRESS) {
            boolean needCompress = activity.mStyle != Style.TAKE_PHOTO_WIDTHOUT_COMPRESS;
            activity.mController = new TakePhotoController(activity, needCompress, "发送图片", "发送");
        } else if (activity.mStyle == Style.UPLOAD_PHOTO) {
            activity.mController = new TakePhotoController(activity, true, "上传图片", "上传");
        } else {
            PhotoEditController controller = new PhotoEditController(activity);
            if (activity.mStyle == Style.EDIT_PORTRAIT) {
                controller.enableClipPortrait(true);
            }
            activity.mController = controller;
        }

        // The controller must exist before this line, since it supplies the view and later
        // receives every result.
        activity.setContentView(activity.mController.getContentView());

        // On recreation nothing is relaunched. Any saved result is replayed through handleResult,
        // posted to the handler so it runs after onCreate has finished its setup.
        if (savedInstanceState != null) {
            final String[] temp = savedInstanceState.getStringArray(RESULT_KEY);
            if (activity.validateImages(temp)) {
                activity.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        activity.handleResult(temp, activity.mMethod);
                    }
                });
            }
            activity.mCameraCapturingName = savedInstanceState.getString(TAKE_PHOTO_FILE_PATH);
        } else {
            // On a fresh start, an edit path goes straight to the controller, and any other method
            // launches the camera or picker.
            if (activity.mMethod == Method.EDIT) {
                activity.mController.onResult(new String[] { mPath }, activity.mMethod);
            } else {
                activity.takePhoto();
            }
        }
        InterconnectBizImpl.bind(activity);
        InterconnectBizImpl.setup(activity);
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Throws any Throwable, checked or not, unchanged by casting it through the generic type. The
     * RuntimeException return type only lets callers write throw rethrow(t); the method never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * True only for a non-null, non-empty array; the individual entries are not checked.
     */
    private boolean validateImages(String[] result) {
        return !(result == null || result.length == 0);
    }

    /**
     * Keeps, in order, the entries that YYImageUtils.isImage accepts; the result may be empty.
     */
    private String[] extractUsefulImages(String[] images) {
        List<String> validImages = new ArrayList<String>();
        for (String s : images) {
            if (YYImageUtils.isImage(s)) {
                validImages.add(s);
            }
        }
        return validImages.toArray(new String[validImages.size()]);
    }

    /**
     * The controller gets the result before the size check, so it sees the images even when they
     * turn out too small. If the check fails, the dialog's OK retries with takePhoto, which
     * relaunches by the mMethod field rather than this parameter; cancel finishes. Example: with
     * mMinImageSize 200, a 300x150 image fails on its height.
     */
    final void handleResult(String[] result, int mMethod) {
        mResultPath = result;
        mController.onResult(result, mMethod);
        if (!processImage(mResultPath)) {
            getDialogManager().showOkCancelDialog(String.format("请选择尺寸大于或等于%d*%d的图片", mMinImageSize, mMinImageSize), false,
                    new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onCancel() {
                            finish();
                        }

                        @Override
                        public void onOk() {
                            takePhoto();
                        }
                    });
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MLog.info(this, "PictureTaskerAct.onActivityResult, resultCode = " + resultCode);

        String[] ops = null;
        // Any non-OK result, such as a cancelled camera or picker, leaves ops null and ends in
        // finish below.
        if (resultCode != Activity.RESULT_OK) {
            MLog.info(this, "return is not ok,resultCode=%d", resultCode);
        } else {
            // The camera returns no data here; the image is read from the temp file named before
            // launch.
            if (requestCode == Method.CAMERA) {
                File f = YYFileUtils.getTempFile(mCameraCapturingName);
                MLog.info(this, "PictureTaskerAct.onActivityResult, file = " + f);
                if (YYImageUtils.isImage(f)) {
                    MLog.info(this, "PictureTaskerAct.onActivityResult, file is image");
                    ops = new String[1];
                    ops[0] = f.getPath();
                }
            }
            // a camera shot that is no image falls back to the picker result
            if (ops == null) {
                if (requestCode == Method.GALLERY_MULTI) {
                    if (data != null) {
                        ArrayList<BaseMedia> medias = Boxing.getResult(data);
                        if (medias != null) {
                            ops = MediaLoader.mediaToPathArray(medias);
                        }
                    }
                } else {
                    if (data != null) {
                        ArrayList<BaseMedia> medias = Boxing.getResult(data);
                        if (medias != null) {
                            ops = MediaLoader.mediaToPathArray(medias);
                        }
                    }
                }
            }
        }
        MLog.info(this, "PictureTakerAct.onActivityResult, ops is %b", validateImages(ops));
        // Two checks apply: the raw result must be non-empty, and at least one entry must pass the
        // image filter. If either fails, the activity closes.
        if (validateImages(ops)) {
            String[] validImages = extractUsefulImages(ops);
            if (validateImages(validImages)) {
                handleResult(validImages, requestCode);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Lets the controller react before the default back handling finishes the activity.
        mController.onCancel();
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves exactly what onCreateBody and onActivityResult read back on recreation: style,
        // last result, pending camera file name and minimum size.
        super.onSaveInstanceState(outState);
        outState.putInt(STYLE_KEY, mStyle);
        outState.putStringArray(RESULT_KEY, mResultPath);
        outState.putString(TAKE_PHOTO_FILE_PATH, mCameraCapturingName);
        outState.putInt(KEY_MIN_SIZE, mMinImageSize);
    }

    /**
     * Two-button dialog whose confirm opens this app's system settings page; both buttons finish
     * the activity.
     */
    public void showOkDialog(String msg) {
        getDialogManager().showOkCancelDialog(msg, getString(2131755965), getString(2131755966),
                new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        NavigationUtils.startAppSettings(getContext());
                        PictureTakerActivity.this.finish();
                    }

                    @Override
                    public void onCancel() {
                        getDialogManager().dismissDialog();
                        PictureTakerActivity.this.finish();
                    }
                });
    }

    public interface IController {
        void onResult(String[] resultPath, int mMethod);

        void onCancel();

        View getContentView();
    }

    /**
     * EDIT retries with the camera. A method outside the four defined values launches nothing.
     */
    public void takePhoto() {
        if (mMethod == Method.CAMERA || mMethod == Method.EDIT) {
            takePhotoFromCamera();
        } else if (mMethod == Method.GALLERY) {
            selectPhoto();
        } else if (mMethod == Method.GALLERY_MULTI) {
            selectMultiPhoto();
        }
    }

    public void takePhotoFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A timestamped name gives each capture its own file. Deleting any leftover file first
        // keeps an old image from passing the isImage check in onActivityResult.
        mCameraCapturingName = CAMERA_PREFIX + System.currentTimeMillis() + ".jpg";
        File temp = YYFileUtils.getTempFile(mCameraCapturingName);
        temp.delete();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(this, "com.duowan.sydedex.file.provider", temp);
            } catch (Exception e) {
                MLog.error("takePhotoFromCamera", "err", e);
                SingleToastUtil.showToast("读取图片失败");
                return;
            }
        } else {
            uri = Uri.fromFile(temp);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, Method.CAMERA);
    }

    /**
     * Single-image Boxing picker shown in PhotoSelectActivity; onActivityResult reads its result
     * with Boxing.getResult.
     */
    private void selectPhoto() {
        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        singleImgConfig.withMediaPlaceHolderRes(2131231238)
                .withAlbumPlaceHolderRes(2131231238);
        Boxing boxing = Boxing.of(singleImgConfig);
        boxing.withIntent(this,PhotoSelectActivity.class);
        boxing.start(this,Method.GALLERY);
    }

    private void selectMultiPhoto() {
        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG);
        // Up to 9 images may be chosen.
        singleImgConfig.withMaxCount(9)
                .withMediaPlaceHolderRes(2131231238)
                .withAlbumPlaceHolderRes(2131231238);
        Boxing boxing = Boxing.of(singleImgConfig);
        boxing.withIntent(this,PhotoSelectActivity.class);
        boxing.start(this,Method.GALLERY_MULTI);
    }

    /**
     * When a size limit is set, an empty result or any single failing path fails the whole batch.
     */
    private boolean processImage(String[] inputFiles) {
        if (mMinImageSize == 0) {
            return true;
        }
        if (inputFiles == null || inputFiles.length == 0) {
            return false;
        }

        for (String inputFile : inputFiles) {
            if (!processImage(inputFile)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Empty paths and missing files fail; otherwise the decoded bounds must meet the minimum on
     * both width and height.
     */
    private boolean processImage(String from) {
        if (TextUtils.isEmpty(from)) {
            return false;
        }

        File target = new File(from);
        if (!target.exists()) {
            return false;
        }

        Rect rect = com.yy.mobile.util.YYImageUtils.decodeBmpSize(from);
        return rect.width() >= mMinImageSize && rect.height() >= mMinImageSize;
    }
}
