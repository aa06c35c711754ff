/*
 * Reads the whole data file for the key in mDataConfig and returns its bytes. performRequest finds
 * the file through getDataFile, loads it with streamToBytes and wraps the bytes in a
 * DefaultFileResponseData. parseDataToResponse then turns that into a successful FileResponse.
 */
package com.yy.mobile.file.data;

import android.content.Context;

import com.yy.mobile.file.DefaultFileResponseData;
import com.yy.mobile.file.FileNotFoundException;
import com.yy.mobile.file.FileRequestException;
import com.yy.mobile.file.FileResponse;
import com.yy.mobile.file.FileResponseData;
import com.yy.mobile.util.log.MLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * get data file task.
 *
 */
public class FileGetRequest extends BaseFileDataRequest<byte[]> {

    private File mDataFile;

    public FileGetRequest(Context context, FileDataParam dataConfig) {
        this.mDataConfig = dataConfig;
    }

    @Override
    public FileResponseData performRequest() throws FileRequestException {
        FileResponseData response = null;
        FileResponseData fileData = null;
        InputStream in = null;
        try {
            mDataFile = getDataFile(mDataConfig.getDataKey());
            // A missing file throws FileNotFoundException, which the catch below wraps in
            // FileRequestException, so an absent file reaches the caller as that exception.
            if (!mDataFile.exists()) {
                throw new FileNotFoundException(mDataFile + " not found.");
            }

            in = new BufferedInputStream(new FileInputStream(mDataFile));

            if (mDataFile != null && mDataFile.exists()) {
                // The file length is cast to int and used as the exact byte count; if the file
                // holds fewer bytes when read, streamToBytes throws.
                byte[] b = streamToBytes(in, (int) mDataFile.length());
                fileData = new DefaultFileResponseData(b);
            } else {
                MLog.verbose("FileRequest", "Can't find file or not exists file=%s", mDataFile);
            }

            response = fileData;
        } catch (Exception e) {
            throw new FileRequestException(e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    return null;
                }
            }
        }

        return response;
    }

    @Override
    public String getKey() {
        return mDataConfig.getDataKey();
    }

    @Override
    public void parseDataToResponse(FileResponseData data) {
        // A null payload leaves mResponse unchanged.
        if (data != null) {
            mResponse = FileResponse.success(data.getData());
        }
    }

    @Override
    public String toString() {
        return "FileGetRequest{" +
                "mDataFile=" + mDataFile +
                '}';
    }
}
