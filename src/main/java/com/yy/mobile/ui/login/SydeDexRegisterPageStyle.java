/*
 * Gives the registration pages a white title bar, background and button text, black body and title
 * text, and this app's own striking colour and button drawables, all written over
 * RegisterPageStyle's fields.
 */
package com.yy.mobile.ui.login;

import android.content.Context;

import com.prinoto.R;
import com.yy.mivero.ui.style.RegisterPageStyle;

/**
 * 注册流程样式
 */
public class SydeDexRegisterPageStyle extends RegisterPageStyle {

	public SydeDexRegisterPageStyle(Context context) {
		// Fields are set after super(context) so they replace the RegisterPageStyle defaults. The
		// unqualified R is com.prinoto.R.
		super(context);

		titlebarColor = context.getResources().getColor(R.color.white);
		titlebarTextColor = context.getResources().getColor(R.color.black);

		textStrikingColor = context.getResources().getColor(
				com.duowan.sydedex.R.color.register_striking_color);
		textColor = context.getResources().getColor(R.color.black);

		buttonTextDiabledColor = context.getResources().getColor(R.color.white);
		// These two fields take drawable ids from this app's R, not colours resolved through
		// Resources like the other fields.
		buttonBackgroundResId = com.duowan.sydedex.R.drawable.shape_login_btn_selected;
		buttonPressedColor = com.duowan.sydedex.R.drawable.btn_login_bg_press;
		buttonTextColor = context.getResources().getColor(R.color.white);
		backgroundColor = context.getResources().getColor(R.color.white);
	}

}
