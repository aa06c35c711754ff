/*
 * A put request whose bytes come from the subclass's getCustomData rather than the constructor.
 * performRequest fetches them into mData, then runs the inherited write to the key's file.
 */
package com.yy.mobile.file.data;

import android.content.Context;

import com.yy.mobile.file.FileRequestException;
import com.yy.mobile.file.FileResponseData;
import com.yy.mobile.util.log.MLog;

import java.io.File;

/**
 * put file task.
 *
 */

public abstract class CustomDataFilePutRequest extends FilePutRequest {

    public CustomDataFilePutRequest(Context context, FileDataParam dataConfig) throws FileRequestException {
        // mData stays null until performRequest fills it from getCustomData.
        super(context, dataConfig, null);
    }

    protected File makeFilename(File dir, String key) {
        File file;

        file = new File(dir, key);

        return file;
    }

    public abstract byte[] getCustomData();

    @Override
    public FileResponseData performRequest() throws FileRequestException {
        try {
            // A failure here is wrapped and rethrown, so nothing is written; errors during the
            // write itself are handled by FilePutRequest.
            mData = getCustomData();
        } catch (Exception e) {
            // mDataFile is only set once the put itself runs
            MLog.error("FileRequest", "Put photo file error path = "
                    + (mDataFile != null ? mDataFile.getAbsolutePath() : null), e);
            throw new FileRequestException(e);
        }

        return super.performRequest();
    }

    @Override
    public String toString() {
        return "CustomDataFilePutRequest{" +
                "mDataFile=" + mDataFile +
                '}';
    }
}
