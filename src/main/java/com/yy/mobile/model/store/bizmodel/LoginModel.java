/*
 * Holds an immutable login status as a State: whether the user is logged in, whether the login is
 * anonymous, and the login state from IAuthCore. Builder(model) copies all three values from an
 * existing model, so a changed copy can be made without touching the original.
 */
package com.yy.mobile.model.store.bizmodel;

import com.yy.mobile.model.store.State;
import com.garvato.business.auth.IAuthCore;

public final class LoginModel extends State {

    private final boolean mLoggedIn;

    private final boolean mAnonymous;

    private final IAuthCore.LoginState mLoginState;

    private LoginModel(Builder builder) {
        super(builder);
        mLoggedIn = builder.mLoggedIn;
        mAnonymous = builder.mAnonymous;
        mLoginState = builder.mLoginState;
    }

    public IAuthCore.LoginState getLoginState() {
        return mLoginState;
    }

    public boolean isLoggedIn() {
        return mLoggedIn;
    }

    public boolean isAnonymous() {
        return mAnonymous;
    }

    public static class Builder extends State.Builder<LoginModel> {

        private boolean mLoggedIn = false;
        private boolean mAnonymous;
        /**
         * Defaults for a fresh builder: not logged in, state NotLogin, not anonymous.
         */
        private IAuthCore.LoginState mLoginState = IAuthCore.LoginState.NotLogin;

        public Builder() {
            this(null);
        }

        public Builder(LoginModel loginModel) {
            // A null model leaves the defaults above in place.
            if (loginModel != null) {
                mLoggedIn = loginModel.mLoggedIn;
                mAnonymous = loginModel.mAnonymous;
                mLoginState = loginModel.mLoginState;
            }
        }

        public Builder setLoginState(IAuthCore.LoginState loginState) {
            mLoginState = loginState;
            return this;
        }

        public Builder setLoggedIn(boolean loggedIn) {
            mLoggedIn = loggedIn;
            return this;
        }

        @Override
        public LoginModel build() {
            return new LoginModel(this);
        }
    }
}
