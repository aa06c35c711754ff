package com.garvato.common.bs2;

import com.garvato.common.core.ICoreClient;

/**
 * The upload events. Clients take them through methods annotated
 * @CoreClient(coreClientClass = IUploadBS2Client.class); the interface declares no callbacks of its own.
 */
public interface IUploadBS2Client extends ICoreClient {
}
