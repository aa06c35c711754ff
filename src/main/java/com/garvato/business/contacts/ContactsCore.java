/*
 * Declares an IBaseCore service with two void contact-data calls, one taking an untyped Object.
 */
package com.garvato.business.contacts;

import com.garvato.common.core.IBaseCore;

public interface ContactsCore extends IBaseCore {
    void getContactsData(Object conf);
    void loadContactsData(boolean refresh);
}
