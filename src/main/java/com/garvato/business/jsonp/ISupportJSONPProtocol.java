/*
 * An IEntProtocol that also carries a JSON header and body as strings, each with a getter and
 * setter.
 */
package com.garvato.business.jsonp;

import com.garvato.business.ent.protos.IEntProtocol;

/**
 * <p> JSONP协议模型 </p>
 */
public interface ISupportJSONPProtocol extends IEntProtocol {

    String getJSONHeader();
    String getJSONBody();

    void setJSONHeader(String jsonHeader);
    void setJSONBody(String jsonBody);

}
