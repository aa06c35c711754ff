/*
 * Loads the contact list for a contacts screen: requestData asks ContactsCore for contacts and
 * tags the request with a private token. The matching IContactsClient callback turns each contact
 * into a Result and passes the list to onGetResult. The callback is only reached once register has
 * added this object as a core client, so register must come before requestData.
 */
package com.yy.mobile.ui.component.action.fetcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.mobile.ui.component.Result;
import com.yy.mobile.ui.component.factory.ImFriendItemFactory;
import com.garvato.business.contacts.ContactsCore;
import com.garvato.business.contacts.IContactsClient;
import com.garvato.business.im.ImContact;
import app.core.CoreClient;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 联系人界面提取数据时的fetcher
 */
public class ContactsFetcher extends ResultFetcher {
    /**
     * Reading from a parcel restores nothing, so each restored fetcher gets a fresh token.
     */
    public static final Parcelable.Creator<ContactsFetcher> CREATOR = new Parcelable.Creator<ContactsFetcher>() {
        public ContactsFetcher createFromParcel(Parcel in) {
            return new ContactsFetcher();
        }

        public ContactsFetcher[] newArray(int size) {
            return new ContactsFetcher[size];
        }
    };
    /**
     * Identity token sent with each request. The callback compares it by reference, so replies to
     * other requesters are ignored.
     */
    private final Object mContext = new Object();

    @Override
    public void requestData() {
        CoreManager.getCore(ContactsCore.class).getContactsData(mContext);
    }

    @Override
    public void register(ResultReceiver receiver) {
        super.register(receiver);
        CoreManager.addClient(this);
    }

    @Override
    public void unregister() {
        CoreManager.removeClient(this);
    }

    @CoreClient(coreClientClass = IContactsClient.class)
    public void onGetContactsData(Object context, Collection<ImContact> imContacts) {
        if (context == mContext) {
            List<Result<?>> results = null;
            if (imContacts != null) {
                results = new ArrayList<Result<?>>(imContacts.size());
                for (ImContact imContact : imContacts) {
                    if (imContact != null) {
                        Result result = new Result(new ImFriendItemFactory(imContact));
                        if (result.getData() != null) {
                            results.add(result);
                        }
                    }
                }
            }
            // Reported as success even when imContacts is null, in which case results stays null
            // rather than an empty list.
            onGetResult(true, results, null, null);
        }
    }

}
