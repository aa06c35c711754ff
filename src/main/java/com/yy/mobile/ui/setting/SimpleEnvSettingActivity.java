/*
 * Shows which request environment is active and lets the user switch to the production or test
 * environment. onCreate reads the current setting from Env to label the screen, and each change
 * method writes the URI, broadcast and request settings for one environment, updates the label and
 * then calls restartApp with a message string.
 */
package com.yy.mobile.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yy.mobile.R;
import com.yy.mobile.ui.BaseActivity;
import com.garvato.business.Env;

public class SimpleEnvSettingActivity extends BaseActivity {
    public TextView mTitleTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_env_setting);
        mTitleTv = (TextView) findViewById(R.id.title_tv);

        if (Env.getInstance().getPbRequestSetting() == Env.PbRequestSetting.Product) {
            mTitleTv.setText("当前环境：正式");
        } else if (Env.getInstance().getPbRequestSetting() == Env.PbRequestSetting.Test) {
            mTitleTv.setText("当前环境：测试");
        } else {
            mTitleTv.setText("当前环境：开发");
        }

    }

    public void changeProduct(View view) {
        Env.getInstance().saveUriSetting(Env.UriSetting.Product);
        Env.getInstance().saveSvcBroadCastSetting(Env.SvcBroadCastSetting.Product);
        // The request setting is both set and saved, while the URI and broadcast settings are only
        // saved.
        Env.getInstance().setPbRequestSetting(Env.PbRequestSetting.Product);
        Env.getInstance().savePbRequestSetting(Env.PbRequestSetting.Product);

        mTitleTv.setText("当前环境：正式");
        restartApp(getString(R.string.env_changed_product));
    }

    public void changeTest(View view) {
        Env.getInstance().saveUriSetting(Env.UriSetting.Test);
        Env.getInstance().saveSvcBroadCastSetting(Env.SvcBroadCastSetting.Test);
        Env.getInstance().setPbRequestSetting(Env.PbRequestSetting.Test);
        Env.getInstance().savePbRequestSetting(Env.PbRequestSetting.Test);

        mTitleTv.setText("当前环境：测试");
        restartApp(getString(R.string.env_changed_test));
    }

}
