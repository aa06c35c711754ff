/*
 * Supplies the risk-control SDK with a token on demand. Each onUpdateToken call asks auth.getOtp
 * for appId's bytes and decodes them with the platform default charset, which on Android is UTF-8.
 */
package app.login;

import com.platform.riskcontrol.sdk.core.common.IToken;
import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.RiskManager;

public class RiskTokenProvider implements IToken{

    public final RiskManager outer;
    public final AuthCore auth;
    public final String appId;

    public RiskTokenProvider(RiskManager outer, AuthCore auth, String appId) {
        this.outer = outer;
        this.auth = auth;
        this.appId = appId;
    }

    @Override
    public String onUpdateToken() {
        return new String(auth.getOtp(appId));
    }
}
