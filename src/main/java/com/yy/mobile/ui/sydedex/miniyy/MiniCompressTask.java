/*
 * Compresses and renames a batch of local images on a background thread, then gives the resulting
 * paths to a callback on the UI thread. doInBackground rejects the whole batch if any path is not
 * an image. GIFs are only copied into the image directory. Other images get a temp copy that is
 * re-encoded with its orientation fixed, at a quality chosen by comparing the image size with the
 * screen size. Each result is then moved into the image directory under an md5-derived name. Temp
 * sources are queued in mDeleteList during the background work and deleted in onPostExecute, just
 * before the callback fires.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.content.Context;
import android.graphics.Rect;
import android.os.AsyncTask;

import com.yy.mobile.image.ImageConfig;
import com.yy.mobile.util.BasicFileUtils;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.YYImageUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.uploadMedia.media.UrlGenerator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MiniCompressTask extends AsyncTask<String[], Integer, String[]> {

    /**
     * Screen width in pixels, read once at construction. An image wider than this, or taller than
     * IMAGE_SCALE_HEIGHT, gets the stronger compression.
     */
    public final int IMAGE_SCALE_WIDTH;
    public final int IMAGE_SCALE_HEIGHT;

    /**
     * Temp source files queued by copyFileToImageDir; removeTempFiles deletes them in
     * onPostExecute.
     */
    public List<File> mDeleteList = new ArrayList<>();
    public String[] imageUrls;
    public OnSendImgCallBack mCallBack;

    public interface OnSendImgCallBack {
        public void onSendImg(String[] imageUrls);
    }

    public MiniCompressTask(Context context, OnSendImgCallBack callBack) {
        mCallBack = callBack;
        IMAGE_SCALE_WIDTH = ResolutionUtils.getScreenWidth(context);
        IMAGE_SCALE_HEIGHT = ResolutionUtils.getScreenHeight(context);
    }

    /**
     * Moves a file into the image directory and renames it to the name UrlGenerator builds from
     * its length and path, keeping the source extension, then returns that new path.
     */
    private String copyFileToImageDir(String sourceFile) {
        String md5Path = YYFileUtils.getYYImageFileLocalPath(sourceFile);
        // Copies only when the source is not already in the target directory; when it already is,
        // the file is renamed where it lies.
        if (!StringUtils.equal(BasicFileUtils.getDirOfFilePath(sourceFile),
                BasicFileUtils.getDirOfFilePath(md5Path))) {
            // 直接拷贝到图片目录
            if (!YYFileUtils.copyFile(sourceFile, md5Path)) {
                // If the copy fails, the source file itself is renamed instead.
                md5Path = sourceFile;
            }
        }
        // 对拷贝后的文件进行md5重命名
        File destFile = new File(md5Path);
        String md5 = UrlGenerator.buildMediaUrl(destFile.length(), md5Path);
        MLog.debug("hjinw", "md5 = " + md5 + ";destPath = " + md5Path);
        // Example: md5Path in directory /x/img, md5 "abc" and source "pic.JPG" give
        // /x/img/abc.JPG. The extension includes its dot, as the ".gif" check in doInBackground
        // shows.
        String path = YYFileUtils.getDirOfFilePath(md5Path) + File.separator + md5 + YYFileUtils.getFileExtension(sourceFile);
        MLog.debug("hjinw", "path = " + path);
        destFile.renameTo(new File(path));
        // Only temp sources are queued, and they are deleted only after the whole batch is done.
        if (YYFileUtils.isTempFile(sourceFile)) {
            // 最后删除临时文件
            mDeleteList.add(new File(sourceFile));
        }
        return path;
    }

    private void removeTempFiles() {
        for (File file : mDeleteList) {
            file.delete();
        }
    }

    /**
     * Stops at the first non-image and returns false, so one bad path fails the whole batch; an
     * empty array returns true.
     */
    private boolean validateImages(String[] imagePaths) {
        for (int i = 0; i < imagePaths.length; i++) {
            if (!YYImageUtils.isImage(imagePaths[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public String[] doInBackground(String[]... params) {
        // Only the first array passed to execute is processed.
        String[] imagePaths = params[0];
        if (!validateImages(imagePaths)) {
            // The null result reaches the callback through onPostExecute.
            return null;
        }
        String[] outputPaths = new String[imagePaths.length];
        for (int i = 0; i < imagePaths.length; i++) {
            String path = imagePaths[i];
            String extia = YYFileUtils.getFileExtension(path);
            // GIFs are not re-encoded; they are only copied and renamed.
            if ((extia != null && extia.equalsIgnoreCase(".gif"))) {
                outputPaths[i] = copyFileToImageDir(path);
                continue;
            }

            // The time, the index i and the original name together keep temp names distinct, even
            // for two same-named images in one batch.
            String compressedPicPath = YYFileUtils.getTempFile("resize_" + System.currentTimeMillis() + "_" + i + YYFileUtils.getFileName(path)).getPath();
            if (!YYFileUtils.copyFile(path, compressedPicPath)) {
                // A failed copy aborts the whole batch with null, and paths already produced for
                // earlier images are discarded.
                return null;
            }
            ImageConfig config = new ImageConfig(ImageConfig.ImagePrecision.Big, ImageConfig.ImageTransparency.ARGB_8888);
            //不超过屏幕尺寸用90的质量压缩，超过屏幕尺寸用75的质量压缩
            Rect r = YYImageUtils.decodeBmpSize(path);
            if ((r.width() > IMAGE_SCALE_WIDTH || r.height() > IMAGE_SCALE_HEIGHT)) {
                //压缩
                YYImageUtils.fixPictureOrientation(compressedPicPath, true, config, 75);
            } else {
                YYImageUtils.fixPictureOrientation(compressedPicPath, true, config, 90);
            }

            // The re-encoded temp copy becomes the source, so it is queued for deletion if it
            // counts as a temp file.
            outputPaths[i] = copyFileToImageDir(compressedPicPath);
        }
        return outputPaths;
    }

    @Override
    public void onPostExecute(String[] outputPaths) {
        // Runs on the UI thread; outputPaths is null if validation or a copy failed. Temp files
        // are deleted before the callback sees the result.
        imageUrls = outputPaths;
        removeTempFiles();
        mCallBack.onSendImg(imageUrls);
    }
}
