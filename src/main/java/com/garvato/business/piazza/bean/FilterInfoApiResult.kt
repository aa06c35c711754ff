/*
 * Typed API result whose payload is a list of FilterInfo entries.
 */
package com.garvato.business.piazza.bean

import com.yy.mobile.util.DontProguardClass
import com.garvato.business.sydedex.api.NewApiResult

@DontProguardClass
class FilterInfoApiResult : NewApiResult<List<FilterInfo>>()
