package app.core;

import app.packet.BinaryMessage;

/**
 * A response packet of the YY protocol: the module and command it answers tell a dispatcher which
 * class reads it.
 */
public abstract class Response extends BinaryMessage {

    public abstract int getModuleType();

    public abstract int getCmdType();
}
