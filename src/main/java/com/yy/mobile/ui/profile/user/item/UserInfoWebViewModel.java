package com.yy.mobile.ui.profile.user.item;

/**
 * The model of the profile row that holds the web page; the page is added by the row's holder,
 * the row binds no fields.
 */
public class UserInfoWebViewModel {
}
