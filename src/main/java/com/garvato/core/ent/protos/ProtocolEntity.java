package com.garvato.core.ent.protos;

import com.yy.mobile.yyprotocol.core.ProtoPacket;
import com.yy.mobile.yyprotocol.core.Uint32;

/**
 * One message of the older service protocol: it is addressed by a service type and a uri, and
 * writes its body into a packet or reads it back from one.
 */
public interface ProtocolEntity {

    void marshall(ProtoPacket packet);

    void unmarshall(ProtoPacket packet);

    Uint32 getServiceType();

    Uint32 getUri();
}
