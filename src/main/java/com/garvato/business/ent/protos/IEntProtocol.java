/*
 * Declares a serializable message contract whose kind is identified by a pair of 32-bit major and
 * minor type numbers.
 */
package com.garvato.business.ent.protos;

import com.yy.mobile.yyprotocol.core.ByteStringable;
import com.yy.mobile.yyprotocol.core.Uint32;

public interface IEntProtocol extends ByteStringable {
    public Uint32 getMaxType();

    public Uint32 getMinType();
}
