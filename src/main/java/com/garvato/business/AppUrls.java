package com.garvato.business;

import app.config.ApiUrls;

/**
 * The web addresses that the login, share, chat room, feedback and sensitive-word code open or
 * fetch, on the app's hosts in ApiUrls. The agreement pages sit beside ApiUrls.privacyPolicyUrl;
 * the chat room invite page takes the group id, name and logo, in that order.
 */
public final class AppUrls {
    public static final String USER_AGREEMENT_URL = ApiUrls.mobileHost + "voiceweb-app-pages/userAgreement";
    public static final String PRIVACY_AGREEMENT_URL = ApiUrls.privacyPolicyUrl;
    public static String userAgreementUrl = USER_AGREEMENT_URL;
    public static String privacyPolicyUrl = ApiUrls.privacyPolicyUrl;
    public static final String FEEDBACK_URL = ApiUrls.feedbackUrl;
    public static final String SHARE_PAINT_URL = ApiUrls.mobileHost + "share/paint.html";
    public static final String SENSITIVE_WORDS_URL = ApiUrls.apiHost + "base/sensitiveWords";
    public static final String CHAT_ROOM_INVITE_URL_FORMAT = ApiUrls.mobileHost + "share/chatroom.html?groupId=%s&groupName=%s&groupLogo=%s";

    private AppUrls() {
    }
}
