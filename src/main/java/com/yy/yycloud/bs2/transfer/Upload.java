package com.yy.yycloud.bs2.transfer;

import com.yy.yycloud.bs2.BS2ClientException;
import com.yy.yycloud.bs2.BS2ServiceException;
import com.yy.yycloud.bs2.transfer.model.UploadResult;

/**
 * 上传文件接口
 */
public interface Upload extends Transfer {

    /**
     * Abort this upload.
     */
    void abort();

    /**
     * Cancel this upload.
     *
     * @return returns the persistable state of this upload.
     */
    PersistableUpload cancel();

    /**
     * Waits for this upload to complete and returns the result of this upload operation.
     *
     * @return the result of the upload operation
     * @throws BS2ClientException
     *             the client exception
     * @throws BS2ServiceException
     *             the service exception
     */
    UploadResult waitForUploadResult() throws BS2ServiceException, BS2ClientException, InterruptedException;
}
