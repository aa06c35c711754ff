package com.yy.yycloud.bs2.transfer;

import com.yy.yycloud.bs2.BS2ClientException;
import com.yy.yycloud.bs2.BS2ServiceException;
import com.yy.yycloud.bs2.model.CompleteMultiPartUploadRequest;
import com.yy.yycloud.bs2.model.CompleteMultiPartUploadResult;
import com.yy.yycloud.bs2.model.DeleteRequest;
import com.yy.yycloud.bs2.model.DeleteResult;
import com.yy.yycloud.bs2.model.GetLastPartRequest;
import com.yy.yycloud.bs2.model.GetLastPartResult;
import com.yy.yycloud.bs2.model.InitMultiPartUploadRequest;
import com.yy.yycloud.bs2.model.InitMultiPartUploadResult;
import com.yy.yycloud.bs2.model.UploadOnceRequest;
import com.yy.yycloud.bs2.model.UploadOnceResult;
import com.yy.yycloud.bs2.model.UploadPartRequest;
import com.yy.yycloud.bs2.model.UploadPartResult;

/**
 * 操作接口
 */
interface BS2 {

    /**
     * 分块上传第一步：初始化
     */
    InitMultiPartUploadResult initMultiPartUpload(InitMultiPartUploadRequest initMultipartUploadRequest) throws BS2ServiceException, BS2ClientException;
    /**
     * 分块上传第（第一步前或结束后 断点续传）：返回已上传Part信息
     */
    GetLastPartResult getLastPart(GetLastPartRequest getLastPartRequest) throws BS2ServiceException, BS2ClientException;
    /**
     * 分块上传第（第二步）：对每个PART上传
     */
    UploadPartResult uploadPart(UploadPartRequest uploadPartRequest) throws BS2ServiceException, BS2ClientException;
    /**
     * 分块上传第（第三步）：结束上传
     */
    CompleteMultiPartUploadResult completeMultiPartUpload(CompleteMultiPartUploadRequest completeMultipartUploadRequest) throws BS2ServiceException, BS2ClientException;
    /**
     * 整文件上传
     */
    UploadOnceResult uploadOnce(UploadOnceRequest uploadOnceRequest) throws BS2ServiceException, BS2ClientException;
    /**
     * 删除文件
     */
    DeleteResult delete(DeleteRequest deleteRequest) throws BS2ServiceException, BS2ClientException;
}
