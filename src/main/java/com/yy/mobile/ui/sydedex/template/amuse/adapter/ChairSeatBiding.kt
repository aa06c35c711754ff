/*
 * Declares a file-private log tag and the public NOTICE_LIMIT_LENGTH constant.
 */
package com.yy.mobile.ui.sydedex.template.amuse.adapter

private const val TAG ="ChairViewBiding"
const val NOTICE_LIMIT_LENGTH = 12
