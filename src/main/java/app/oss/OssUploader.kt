/*
 * Declares an IUploader implementation whose class body adds no members.
 */
package app.oss

import com.yy.yycloud.bs2.uploader.IUploader

class OssUploader: IUploader {
}
