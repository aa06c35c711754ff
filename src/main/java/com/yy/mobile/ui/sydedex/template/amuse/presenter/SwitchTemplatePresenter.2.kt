package com.yy.mobile.ui.sydedex.template.amuse.presenter

/**
 * Top-level and public, so any file in this package can log under this tag.
 */
const val TAG = "ChannelUserPresenter"
