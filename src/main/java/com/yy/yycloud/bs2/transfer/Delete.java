package com.yy.yycloud.bs2.transfer;

import com.yy.yycloud.bs2.BS2ClientException;
import com.yy.yycloud.bs2.BS2ServiceException;
import com.yy.yycloud.bs2.model.DeleteResult;

/**
 * 删除文件接口
 */
public interface Delete extends Transfer {

    /**
     * Waits for this delete operation to complete and returns the result of this delete operation
     *
     * @return the result of the delete operation
     * @throws BS2ClientException
     *             the client exception
     * @throws BS2ServiceException
     *             the service exception
     */
    DeleteResult waitForDeleteResult() throws BS2ServiceException, BS2ClientException, InterruptedException;
}
