package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.yy.mobile.util.DontProguardClass;

/**
 * The web module that a user put on the profile page: the page's url and its size, which the
 * profile shows scaled to the screen width.
 */
@DontProguardClass
public class GetUserCustomizeModuleResp extends YypResponse<GetUserCustomizeModuleResp.Data> {

    @DontProguardClass
    public static class Data {
        public String displayUrl;
        public int width;
        public int height;

        /** Whether the user has a web module: one with a page url. */
        public static boolean hadWeb(Data data) {
            return data != null && data.displayUrl != null && !data.displayUrl.isEmpty();
        }

        @Override
        public String toString() {
            return "Data{displayUrl='" + displayUrl + "', width=" + width + ", height=" + height + '}';
        }
    }
}
