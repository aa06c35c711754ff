package com.yy.mivero.ui.tools;

import com.yy.mivero.ui.fragment.FindMyPasswordFragment;
import com.yy.mivero.ui.fragment.ModifyPasswordFragment;
import com.yy.mivero.ui.fragment.RegisterFragment;
import com.yy.mivero.ui.fragment.SmsLoginFragment;

/**
 * Ends the account screens' session once a login, registration or password change is done: the
 * SMS send times that the screens keep across instances (for their 60 s resend countdown) are
 * cleared, so the next flow may send a code at once.
 */
public class SessionCleaner {

    public static void clean() {
        RegisterFragment.smsSendTime = 0;
        SmsLoginFragment.lastSmsSendTime = 0;
        FindMyPasswordFragment.smsSendTime = 0;
        ModifyPasswordFragment.lastSmsSentTime = 0;
    }
}
