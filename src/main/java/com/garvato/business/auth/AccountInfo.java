/*
 * Account record stored through ORMLite in the Auth_AccountInfo table and keyed by userId. The
 * name, password and passport columns pass through StringEncryptPersister on their way to and from
 * the database. Both constructors set every field: the no-arg one through reset(), and the copy
 * one from its source. thirdPartyType has no column and lives only in memory.
 */
package com.garvato.business.auth;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.garvato.business.encrypt.StringEncryptPersister;
import com.garvato.business.user.UserInfo;

import java.io.Serializable;

@DatabaseTable(tableName = "Auth_AccountInfo")
public class AccountInfo implements Serializable {

    /**
     * Column names for the annotated fields, kept as compile-time constants so the annotations can
     * refer to them.
     */
    public static final String USER_ID_FIELD = "userId";
    public static final String NAME_FIELD = "name";
    public static final String PASSWORD_FIELD = "encryptedPassword";
    public static final String PASSPORT_FIELD = "passport";
    public static final String CREDIT_FIELD = "credit";
    public static final String LOGIN_TIME_FIELD = "loginTime";
    public static final String LOGIN_TYPE_FIELD = "loginType";
    public static final String USER_ICON_URL = "iconUrl";
    public static final String ONLINE_STATE_FIELD = "onlineState";
    public static final String THIRD_PARTY_TYPE = "third_party_type";
    public static final String THIRD_PARTY_TOKEN = "third_party_token";

    /**
     * ORMLite builds rows it reads through this no-arg constructor, so reset() sets each default
     * before the stored column values are applied.
     */
    public AccountInfo() {
        reset();
    }

    /**
     * id = true makes userId the table's primary key.
     */
    @DatabaseField(columnName = USER_ID_FIELD, id = true)
    public long userId;

    // 谨记！ 所有 @DatabaseField 到DataBase 必须映射为成员变量，否则会造成 升降级丢数据。// 存储到数据库前需要特殊处理的字段可建set get函数来实现。
    @DatabaseField(columnName = NAME_FIELD, persisterClass = StringEncryptPersister.class)
    public String name;

    @DatabaseField(columnName = PASSWORD_FIELD, persisterClass = StringEncryptPersister.class)
    public String encryptedPassword;

    @DatabaseField(columnName = PASSPORT_FIELD, persisterClass = StringEncryptPersister.class)
    public String passport;

    @DatabaseField(columnName = LOGIN_TYPE_FIELD)
    public LoginType loginType;
    @DatabaseField(columnName = LOGIN_TIME_FIELD)
    public long loginTime;

    @DatabaseField(columnName = ONLINE_STATE_FIELD)
    public UserInfo.OnlineState onlineState;

    /**
     * With no columnName, ORMLite names these columns after the fields, reserve1 and reserve2.
     */
    @DatabaseField
    public String reserve1;
    @DatabaseField
    public String reserve2;

    @DatabaseField(columnName = USER_ICON_URL)
    public String iconUrl;

    /**
     * The column name defaults to the field name thirdPartyToken.
     */
    @DatabaseField
    public String thirdPartyToken;

    @DatabaseField(columnName = CREDIT_FIELD)
    public String credit;

    /**
     * Not annotated, so it is never written to the table; an instance read back holds
     * ThirdType.None from reset().
     */
    public ThirdType thirdPartyType = ThirdType.None;

    /**
     * Restores defaults: zero id and time, null strings, LoginType.None and ThirdType.None, and
     * Online rather than null for onlineState. Subclasses override this, and the call in the
     * constructor reaches the override.
     */
    public void reset() {
        userId = 0;
        name = null;
        encryptedPassword = null;
        passport = null;
        loginType = LoginType.None;
        loginTime = 0;
        onlineState = UserInfo.OnlineState.Online;
        reserve1 = null;
        reserve2 = null;
        iconUrl = null;
        thirdPartyToken = null;
        thirdPartyType = ThirdType.None;
        credit = null;
    }

    @Override
    public String toString() {
        return "AccountInfo{" +
                "userId=" + userId +
                ", name='" + name + '\'' +
                ", encryptedPassword='" + encryptedPassword + '\'' +
                ", passport='" + passport + '\'' +
                ", loginType=" + loginType +
                ", loginTime=" + loginTime +
                ", onlineState=" + onlineState +
                ", iconUrl='" + iconUrl + '\'' +
                ", reserve1='" + reserve1 + '\'' +
                ", reserve2='" + reserve2 + '\'' +
                ", thirdPartyToken='" + thirdPartyToken + '\'' +
                ", credit='" + credit + '\'' +
                ", thirdPartyType=" + thirdPartyType +
                '}';
    }

    /**
     * Copies s field by field, sharing references rather than cloning them; a null s throws
     * NullPointerException.
     */
    public AccountInfo(AccountInfo s) {
        userId = s.userId;
        name = s.name;
        encryptedPassword = s.encryptedPassword;
        passport = s.passport;
        loginType = s.loginType;
        loginTime = s.loginTime;
        onlineState = s.onlineState;
        reserve1 = s.reserve1;
        reserve2 = s.reserve2;
        iconUrl = s.iconUrl;
        thirdPartyToken = s.thirdPartyToken;
        thirdPartyType = s.thirdPartyType;
        credit = s.credit;
    }
}
