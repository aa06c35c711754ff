/*
 * Upload result listener: success carries a URL string, failure carries nothing.
 */
package com.garvato.business.report;

import com.garvato.common.core.ICoreClient;

public interface IReportUploadClient extends ICoreClient {
    void onUploadSuccess(String url);

    void onUploadFail();
}
