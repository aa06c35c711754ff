/*
 * Treats the inherited list payload as empty when it is null or has no items.
 */
package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

@DontProguardClass
public class StringListResult extends
		ApiResult<List<String>> {

	public boolean isEmpty() {
		return data == null || data.isEmpty();
	}
}
