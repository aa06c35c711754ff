/*
 * Registers an action provider with IMagicCore for the "gvJump" action type. Each invocation
 * passes the action string and context to NavigationUtils.navTo, ignores params and returns an
 * empty string.
 */
package com.yy.mobile.helper;

import android.content.Context;

import com.yy.magerpage.provider.IActionProvider;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.magic.IMagicCore;
import app.core.CoreManager;

public class MagicHelper {

    public static void setupGvJump(){
        CoreManager.getCore(IMagicCore.class).registerActionProvider(new IActionProvider() {
            @Override
            public String getActionType() {
                return "gvJump";
            }

            @Override
            public String invoke(Context context, String action, String params) {
                NavigationUtils.navTo(context, action);
                return "";
            }
        });
    }
}
