/*
 * Registers each new instance with CoreManager as a client as soon as it is constructed.
 */
package app.im.chat2;

import app.core.CoreManager;
import app.im.blacklist.ImBlackListCoreBase;

public class ImEventSubscriber extends ImBlackListCoreBase {

    public ImEventSubscriber() {
        CoreManager.addClient(this);
    }
}
