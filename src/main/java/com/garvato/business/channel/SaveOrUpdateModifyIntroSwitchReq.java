/*
 * Request holding a modify-intro switch value. It passes its own simple class name to the
 * YypRequest constructor and serializes itself as JSON for the protocol payload.
 */
package com.garvato.business.channel;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

/**
 * 开关设置
 */
@DontProguardClass
public class SaveOrUpdateModifyIntroSwitchReq extends YypRequest<SaveOrUpdateModifyIntroSwitchReq.Data> {

    public SaveOrUpdateModifyIntroSwitchReq() {
        super(SaveOrUpdateModifyIntroSwitchReq.class.getSimpleName());
    }

    @DontProguardClass
    public static final class Data {
        public final int modifyIntroSwitch;

        public Data(int modifyIntroSwitch) {
            this.modifyIntroSwitch = modifyIntroSwitch;
        }
    }

    @Override
    public byte[] getProtocol() {
        // The whole request object is turned into JSON, not only Data. getBytes() without a
        // charset uses the platform default encoding.
        return JsonParser.toJson(this).getBytes();
    }
}
