package com.garvato.business.contacts;

import com.garvato.core.contacts.IContactsCore;

import app.core.CoreLocator;
import tv.athena.core.axis.AxisProvider;

/**
 * The contacts core of com.garvato.core.contacts, which is also this ContactsCore: one instance for both.
 */
public final class ContactsCore$$AxisBinder implements AxisProvider<ContactsCore> {
    @Override
    public ContactsCore buildAxisPoint(Class<ContactsCore> clazz) {
        return (ContactsCore) CoreLocator.locate(IContactsCore.class);
    }
}
