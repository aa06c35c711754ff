package com.garvato.business.im.gvpprotocol.base;

/**
 * The parameters of a GVP Method; each method's own params class implements it and is sent as the
 * method's "params" JSON object.
 */
public interface Params {
}
