package com.garvato.core.contacts;

import com.garvato.common.core.ICoreClient;
import com.garvato.business.im.ImContact;

import java.util.Collection;

/**
 * 通讯录回调
 */
public interface IContactsClient  extends ICoreClient{

	/**
	 * 通讯录信息回传
	 **/
	void onGetContactsData(Object userData, Collection<ImContact> contacts);

	/**
	 * IM通讯录(手机联系人)
	 **/
	void onGetContacts(Collection<ImContact> contacts);
}
