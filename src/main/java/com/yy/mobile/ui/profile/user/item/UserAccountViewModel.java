package com.yy.mobile.ui.profile.user.item;

import androidx.databinding.ObservableField;

import com.yy.mobile.router.Router;

/**
 * The profile's account row: the diamond balance its owner sets, and a tap that opens the
 * account page on its diamond tab (as the me page does).
 */
public class UserAccountViewModel {

    public final ObservableField<String> diamonds = new ObservableField<>("");

    public void onClick() {
        Router.go(String.format("/GVJump/Jump/user/real_account?tab=%s&from=%s", "0", "3"));
    }
}
