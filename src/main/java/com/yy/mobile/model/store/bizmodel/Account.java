/*
 * Holds an immutable snapshot of one signed-in account as a State subclass: every field is final
 * and is set once, in the private constructor, from a Builder. To change a value, copy an existing
 * Account with new Builder(account), change fields through the chained setters, and call build();
 * the old instance is left as it was. equals and hashCode both use all thirteen fields, so two
 * snapshots built from the same values are equal and hash alike.
 */
package com.yy.mobile.model.store.bizmodel;

import com.yy.mobile.model.store.State;
import com.garvato.business.auth.LoginType;
import com.garvato.business.auth.ThirdType;
import com.garvato.business.user.UserInfo;

/**
 * Instances come only from Builder.build(), because the constructor is private.
 */
public final class Account extends State {
    /**
     * 用户Id
     */
    public final long userId;
    /**
     * 用户名称
     */
    public final String name;
    /**
     * 加密后的用户密码
     */
    public final String encryptedPassword;
    /**
     * Has no Builder default, so it is null unless set or copied from an existing Account.
     */
    public final String passport;
    /**
     * 登录时间
     */
    public final long loginTime;
    /**
     * 登录类型
     */
    public final LoginType loginType;
    /**
     * 在线状态
     */
    public final UserInfo.OnlineState onlineState;
    /**
     * 头像
     */
    public final String iconUrl;
    /**
     * 保留字段1
     */
    public final String reserve1;
    /**
     * 保留字段2
     */
    public final String reserve2;
    /**
     * 第三方登录凭据
     */
    public final String thirdPartyToken;
    /**
     * 第三方登录类型
     */
    public final ThirdType thirdPartyType;
    /**
     * 是否自动登录
     */
    public final boolean autoLogin;

    /**
     * Reads the builder's values at this moment, so later setter calls on the same Builder do not
     * change this instance and the Builder can be reused for further snapshots.
     */
    private Account(Builder builder) {
        super(builder);
        userId = builder.userId;
        name = builder.name;
        encryptedPassword = builder.encryptedPassword;
        passport = builder.passport;
        loginTime = builder.loginTime;
        loginType = builder.loginType;
        onlineState = builder.onlineState;
        iconUrl = builder.iconUrl;
        reserve1 = builder.reserve1;
        reserve2 = builder.reserve2;
        thirdPartyToken = builder.thirdPartyToken;
        thirdPartyType = builder.thirdPartyType;
        autoLogin = builder.autoLogin;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because Account is final, getClass() gives the same result here as an instanceof check
        // would.
        if (o == null || getClass() != o.getClass()) return false;

        Account account = (Account) o;

        // loginType, onlineState and thirdPartyType are compared by identity with ==. The strings
        // use null-aware equals, so two nulls match and a null never matches a non-null value.
        return userId == account.userId
                && loginTime == account.loginTime
                && autoLogin == account.autoLogin
                && (name != null ? name.equals(account.name) : account.name == null)
                && (encryptedPassword != null ? encryptedPassword.equals(
                account.encryptedPassword) : account.encryptedPassword == null)
                && (passport != null ? passport.equals(account.passport) : account.passport == null)
                && loginType == account.loginType
                && onlineState == account.onlineState
                && (iconUrl != null ? iconUrl.equals(account.iconUrl) : account.iconUrl == null)
                && (reserve1 != null ? reserve1.equals(account.reserve1) : account.reserve1 == null)
                && (reserve2 != null ? reserve2.equals(account.reserve2) : account.reserve2 == null)
                && (thirdPartyToken != null ? thirdPartyToken.equals(
                account.thirdPartyToken) : account.thirdPartyToken == null)
                && thirdPartyType == account.thirdPartyType;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit userId into 32 bits by XOR of its high and low halves. For example,
        // userId 0x100000001 becomes 0x100000001 ^ 0x1 = 0x100000000, which casts to 0.
        int result = (int) (userId ^ (userId >>> 32));
        // Each later field is mixed in with the multiplier 31, and a null contributes 0. Every
        // field that equals checks is used here, so equal accounts always get equal hashes.
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (encryptedPassword != null ? encryptedPassword.hashCode() : 0);
        result = 31 * result + (passport != null ? passport.hashCode() : 0);
        result = 31 * result + (loginType != null ? loginType.hashCode() : 0);
        // loginTime is folded the same way as userId.
        result = 31 * result + (int) (loginTime ^ (loginTime >>> 32));
        result = 31 * result + (onlineState != null ? onlineState.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + (reserve1 != null ? reserve1.hashCode() : 0);
        result = 31 * result + (reserve2 != null ? reserve2.hashCode() : 0);
        result = 31 * result + (thirdPartyToken != null ? thirdPartyToken.hashCode() : 0);
        result = 31 * result + (thirdPartyType != null ? thirdPartyType.hashCode() : 0);
        // A true autoLogin adds 1 and a false one adds 0.
        result = 31 * result + (autoLogin ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field except encryptedPassword; thirdPartyToken is included.
        return "Account{" +
                "userId=" + userId +
                ", name='" + name + '\'' +
                ", passport='" + passport + '\'' +
                ", loginType=" + loginType +
                ", loginTime=" + loginTime +
                ", onlineState=" + onlineState +
                ", iconUrl='" + iconUrl + '\'' +
                ", reserve1='" + reserve1 + '\'' +
                ", reserve2='" + reserve2 + '\'' +
                ", thirdPartyToken='" + thirdPartyToken + '\'' +
                ", thirdPartyType=" + thirdPartyType +
                ", autoLogin=" + autoLogin +
                '}';
    }

    /**
     * Mutable counterpart of Account whose setters return this for chaining. Its starting values
     * depend on which constructor was used.
     */
    public static class Builder extends State.Builder<Account> {
        private long userId;
        private String name;
        private String encryptedPassword;
        private String passport;
        private LoginType loginType;
        private long loginTime;
        private UserInfo.OnlineState onlineState;
        private String iconUrl;
        private String reserve1;
        private String reserve2;
        private String thirdPartyToken;
        private ThirdType thirdPartyType;
        private boolean autoLogin = true;

        /**
         * Delegates to the copy constructor with null, so a fresh builder takes the defaults from
         * that constructor's null branch.
         */
        public Builder() {
            this(null);
        }

        public Builder(Account account) {
            // With null: online, ThirdType.None and no auto login. Every other field keeps its
            // Java default, 0 or null, so a fresh builder has autoLogin false.
            if (account == null) {
                onlineState = UserInfo.OnlineState.Online;
                thirdPartyType = ThirdType.None;
                autoLogin = false;
            } else {
                // Copies all thirteen fields, so calling build() with no setter calls yields an
                // Account equal to the source.
                userId = account.userId;
                name = account.name;
                encryptedPassword = account.encryptedPassword;
                passport = account.passport;
                loginTime = account.loginTime;
                loginType = account.loginType;
                onlineState = account.onlineState;
                iconUrl = account.iconUrl;
                reserve1 = account.reserve1;
                reserve2 = account.reserve2;
                thirdPartyToken = account.thirdPartyToken;
                thirdPartyType = account.thirdPartyType;
                autoLogin = account.autoLogin;
            }
        }

        /**
         * None of the setters or build() check their values; null and 0 are stored as given.
         */
        public Builder setUserId(long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setEncryptedPassword(String encryptedPassword) {
            this.encryptedPassword = encryptedPassword;
            return this;
        }

        public Builder setPassport(String passport) {
            this.passport = passport;
            return this;
        }

        public Builder setLoginType(LoginType loginType) {
            this.loginType = loginType;
            return this;
        }

        public Builder setLoginTime(long loginTime) {
            this.loginTime = loginTime;
            return this;
        }

        public Builder setOnlineState(UserInfo.OnlineState onlineState) {
            this.onlineState = onlineState;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder setReserve1(String reserve1) {
            this.reserve1 = reserve1;
            return this;
        }

        public Builder setReserve2(String reserve2) {
            this.reserve2 = reserve2;
            return this;
        }

        public Builder setThirdPartyToken(String thirdPartyToken) {
            this.thirdPartyToken = thirdPartyToken;
            return this;
        }

        public Builder setThirdPartyType(ThirdType thirdPartyType) {
            this.thirdPartyType = thirdPartyType;
            return this;
        }

        public Builder setAutoLogin(boolean autoLogin) {
            this.autoLogin = autoLogin;
            return this;
        }

        @Override
        public Account build() {
            // Each call returns a new Account, and the builder can still be changed and built
            // again.
            return new Account(this);
        }
    }
}
