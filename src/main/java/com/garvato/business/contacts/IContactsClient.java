/*
 * Callback interface for core clients that receive the contact list, either alone or paired with
 * the request info it answers.
 */
package com.garvato.business.contacts;

import com.garvato.business.im.ImContact;
import com.garvato.common.core.ICoreClient;

import java.util.Collection;

public interface IContactsClient extends ICoreClient {

    void onGetContacts(Collection<ImContact> et);

    void onGetContactsData(Object reqInfo, Collection<ImContact> et);
}
