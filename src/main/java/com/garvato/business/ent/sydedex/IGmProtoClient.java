package com.garvato.business.ent.sydedex;

import com.garvato.business.ent.protos.IGmProtocol;
import com.garvato.common.core.ICoreClient;

/**
 * Receives the gm protocol messages; GmProtoClientImp is the no-op base that listeners extend.
 * GmSvcCore also notifies gift messages to it by method name.
 */
public interface IGmProtoClient extends ICoreClient {

    void onReceive(IGmProtocol gmProtocol);

    void onReceive(IGmProtocol gmProtocol, String context);
}
