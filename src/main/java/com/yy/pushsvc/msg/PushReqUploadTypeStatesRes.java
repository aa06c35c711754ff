/*
 * Response message whose unmarshall lets the base class read the data first, then pops one 64-bit
 * value into mKey.
 */
package com.yy.pushsvc.msg;

import com.yy.pushsvc.Marshallable;

public class PushReqUploadTypeStatesRes extends Marshallable {

    public long mKey;

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);
        mKey = super.popInt64();
    }

}
