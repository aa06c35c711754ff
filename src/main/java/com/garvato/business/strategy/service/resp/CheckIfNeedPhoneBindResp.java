/*
 * Response whose payload says whether phone binding is needed and gives a binding URL; toString
 * prints both fields.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.YypResponse;

@DontProguardClass
public class CheckIfNeedPhoneBindResp extends YypResponse<CheckIfNeedPhoneBindResp.NeedBindPhoneData> {
    /**
     * An inner, non-static class, so each instance needs an enclosing response object.
     */
    @DontProguardClass
    public class NeedBindPhoneData {
        public boolean needBinding;
        public String bindingUrl;

        @Override
        public String toString() {
            return String.format("needBinding: %s, bindUrl: %s", needBinding, bindingUrl);
        }
    }
}
