/*
 * Gives the password-recovery pages their look by overwriting the colour and button fields of
 * FindMyPasswordPageStyle after its constructor has run, mixing this app's resources with colours
 * from com.prinoto.R.
 */
package com.yy.mobile.ui.login;

import android.content.Context;

import com.duowan.sydedex.R;
import com.yy.mivero.ui.style.FindMyPasswordPageStyle;

/**
 *
 * 修改找回密码流程界面样式.
 *
 */
public class SydeDexFindPwdPageStyle extends FindMyPasswordPageStyle {
    public SydeDexFindPwdPageStyle(Context context) {
        super(context);

        backgroundColor = context.getResources().getColor(R.color.common_bg_color) ;
        titlebarColor = context.getResources().getColor(com.prinoto.R.color.white);
        titlebarTextColor = context.getResources().getColor(com.prinoto.R.color.black);

        textStrikingColor = context.getResources().getColor(R.color.primary_dark);
        textColor = context.getResources().getColor(com.prinoto.R.color.black);

        buttonTextDiabledColor= context.getResources().getColor(R.color.tab_text_normal);
        // The two fields set next take drawable resource ids directly, while the other fields hold
        // colours resolved through Resources.
        buttonBackgroundResId = R.drawable.shape_yellow_full_btn_bg_disabled;
        buttonPressedColor = R.drawable.shape_yellow_full_btn_bg_hl;
        buttonTextColor = context.getResources().getColor(com.prinoto.R.color.black);
    }
}
