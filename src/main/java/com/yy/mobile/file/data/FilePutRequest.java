/*
 * Writes mData to the file for the key in mDataConfig, replacing any earlier contents, and reports
 * where it was saved. performRequest stores the resolved file in mDataFile. parseDataToResponse
 * later reads it, along with the config's directory and key, to build a FilePutResult.
 */
package com.yy.mobile.file.data;

import android.content.Context;

import com.yy.mobile.file.DefaultFileResponseData;
import com.yy.mobile.file.FileRequestException;
import com.yy.mobile.file.FileResponse;
import com.yy.mobile.file.FileResponseData;
import com.yy.mobile.util.log.MLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Description: put file task.
 *
 */

public class FilePutRequest extends BaseFileDataRequest<FilePutResult> {

    protected File mDataFile;
    /**
     * Bytes to write; a subclass may fill this after construction, before performRequest runs.
     */
    protected byte[] mData;

    public FilePutRequest(Context context, FileDataParam config, byte[] data) {
        this.mDataConfig = config;
        this.mData = data;
    }

    @Override
    public String getKey() {
        return mDataConfig.getDataKey();
    }

    @Override
    public void parseDataToResponse(FileResponseData data) {
        FilePutResult result = new FilePutResult();
        result.setDataDir(mDataConfig.getDataDir());
        result.setDataKey(mDataConfig.getDataKey());
        // The data argument is ignored: the result comes from the config and mDataFile, so
        // performRequest must run first.
        result.setSavedPath(mDataFile);

        mResponse = FileResponse.success(result);
    }

    @Override
    public FileResponseData performRequest() throws FileRequestException {
        FileResponseData response = null;
        OutputStream out = null;

        try {
            mDataFile = getDataFile(mDataConfig.getDataKey());
            if (!mDataFile.exists()) {
                // A false return is only logged; the FileOutputStream below opens or creates the
                // file either way.
                if (!mDataFile.createNewFile()) {
                    MLog.error("FileRequest", "Create data file fail: %s", mDataFile.getAbsolutePath());
                }
            }

            out = new BufferedOutputStream(new FileOutputStream(mDataFile));
            out.write(mData);

            // The response carries the key's bytes in the platform default charset, not the
            // written data.
            response = new DefaultFileResponseData(getKey().getBytes());
        } catch (Exception e) {
            MLog.error("FileRequest", "Put data file error path = " + mDataFile.getAbsolutePath(), e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    return null;
                }
            }
        }

        return response;
    }

    @Override
    public String toString() {
        return "FilePutRequest{" +
                "mDataFile=" + mDataFile +
                '}';
    }
}
