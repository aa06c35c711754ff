package app.broadcast;

import app.core.CoreBase;

import com.garvato.business.broadcast.IBroadCastCore;

/**
 * The base of the broadcast core: a core (clients, context) that serves IBroadCastCore; BroadCastCoreImpl sends.
 */
public abstract class AbstractBroadCastCore extends CoreBase implements IBroadCastCore {
}
