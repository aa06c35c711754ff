/*
 * Delays the login step: ticks do nothing, and when the countdown ends it calls
 * CdnInfoHelper.login with the encKey and context of the CdnInfoTask it was built for.
 */
package net.ixlefen;

import com.webank.normal.tools.WBCountDownTimer;
import com.webank.normal.tools.WLogger;

public class CdnInfoTimer extends WBCountDownTimer {

    public final CdnInfoTask verifier;

    public CdnInfoTimer(CdnInfoTask verifier, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.verifier = verifier;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        WLogger.d("GetCdnInfo", "init turing cdt finish");
        CdnInfoHelper.login(this.verifier.encKey, this.verifier.context);
    }
}
