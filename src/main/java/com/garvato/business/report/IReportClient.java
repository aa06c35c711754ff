package com.garvato.business.report;

import com.garvato.common.core.ICoreClient;

/**
 * The report events. Clients take them through methods annotated
 * @CoreClient(coreClientClass = IReportClient.class); the interface declares no callbacks of its own.
 */
public interface IReportClient extends ICoreClient {
}
