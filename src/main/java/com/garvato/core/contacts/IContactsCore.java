package com.garvato.core.contacts;

import com.garvato.common.core.IBaseCore;

/**
 * The user's contacts: the friends and guilds invitations go to.
 */
public interface IContactsCore extends IBaseCore {

    /** Answered by IContactsClient.onGetContacts(friends, guilds). */
    void requestContacts(boolean refresh);
}
