/*
 * Shows either the registration or the SMS-login fragment, chosen from the fragment class that the
 * parent activity resolved. It then restyles the title-bar back button and dismisses the progress
 * dialog when destroyed.
 */
package com.yy.mivero.ui.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.log.MLog;
import com.yy.mivero.ui.fragment.RegisterWrapFragment;
import com.yy.mivero.ui.fragment.SmsLoginWrapFragment;
import com.ixnofen.R;

@DontProguardClass
public class MiveRoWrapActivity extends MiveRoActivity  {

    public static final String EXTRA_STEP = "extra_step";

    /**
     * 国家编码
     */
    public static final String EXTRA_COUNTRY_NUM = "extra_country_num";

    /**
     * 手机号
     */
    public static final String EXTRA_MOBILE = "extra_mobile";

    @Override
     protected void onCreate(Bundle bundle) {

		super.onCreate(bundle);

        // A fragment is built here only if none is current after super.onCreate has run.
        if ( mCurrFragment == null ) {

            // Compares class identity with ==, so any other class, or a null one, leaves no
            // fragment added here; only the registration fragment receives the whole extras
            // bundle.
            if (mFragmentClassName != null && mFragmentClassName == RegisterWrapFragment.class) {
                Bundle bd = getIntent().getExtras();
                RegisterWrapFragment fragment = new RegisterWrapFragment();
                if (bd != null) {
                    fragment.setArguments(bd);
                    MLog.info("zhangsan", "RegisterWrapUtils setArguments");
                }
                showFragment(fragment);
            } else if(mFragmentClassName != null && mFragmentClassName == SmsLoginWrapFragment.class) {
                showFragment(new SmsLoginWrapFragment());
            }

        }

        ImageButton backIcon = (ImageButton) findViewById(R.id.ua_titlebar_back);
        // Layouts without this back button return early and keep their own icon.
        if (backIcon == null) {
            return;
        }

        backIcon.setImageResource(com.duowan.sydedex.R.drawable.icon_nav_back);
        backIcon.setScaleType(ImageView.ScaleType.CENTER);
    }

    @Override
     protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog here keeps it from staying attached to the window after the
        // activity is gone.
        if(mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
