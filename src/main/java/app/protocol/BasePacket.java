/*
 * A Response for module type 7 whose command type is whatever subclasses assign to cmdType; it
 * decodes nothing beyond the base.
 */
package app.protocol;

import app.core.Response;

public class BasePacket extends Response {

    public int cmdType; // 命令类型

    @Override
    public int getCmdType() {
        return cmdType;
    }

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);
    }

    @Override
    public int getModuleType() {
        return 7;
    }
}
