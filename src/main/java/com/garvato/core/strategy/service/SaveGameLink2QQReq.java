/*
 * Request whose wire name is its own simple class name, "SaveGameLink2QQReq", with a Data holding
 * an appname and a url.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

public class SaveGameLink2QQReq extends YypRequest {

    public SaveGameLink2QQReq() {
        super(SaveGameLink2QQReq.class.getSimpleName());
    }

    /**
     * Serializes the whole request object to JSON with JsonParser and returns that string's bytes
     * in the platform default charset, since getBytes is called without one.
     */
    @Override
    public byte[] getProtocol() {
        return JsonParser.toJson(this).getBytes();
    }


    @DontProguardClass
    public static final class Data{
        public final String appname;
        public final String url;

        public Data(String appname, String url) {
            this.appname = appname;
            this.url = url;
        }
    }

}
