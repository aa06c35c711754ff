package app.packet;

/**
 * An event that a module of the signal SDK raises to its watchers (IWatcher, ISessWatcher): a binary
 * message read with the pop methods, telling its module (category) and its type within the module.
 */
public class Event2 extends BinaryMessage {

    /** The event's type within its module; -1 when the subclass sets none. */
    public int getType() {
        return -1;
    }

    /** The module that raised the event (0 login, 1 session, 3 channel, 4 service, 7 media). */
    public int getCategory() {
        return 0;
    }

    /** The code that YYHandlerMgr hands the event on under (YYMessage's codes); -1, none, unless a subclass maps it. */
    public int getMessageId() {
        return -1;
    }
}
