package com.yy.mobile.ui.setting;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.mobile.ui.BaseActivity;
import com.garvato.business.Env;

/**
 * The full environment switch of the official builds (the others get SimpleEnvSettingActivity): the address,
 * broadcast and request environments are chosen one by one; each choice is saved and the app restarts with it.
 */
public class EnvSettingActivity extends BaseActivity {
    public TextView mStateTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mStateTv = new TextView(this);
        root.addView(mStateTv);
        for (Env.UriSetting setting : Env.UriSetting.values()) {
            addChoice(root, "地址：" + setting, () -> Env.getInstance().saveUriSetting(setting));
        }
        for (Env.SvcBroadCastSetting setting : Env.SvcBroadCastSetting.values()) {
            addChoice(root, "广播：" + setting, () -> Env.getInstance().saveSvcBroadCastSetting(setting));
        }
        for (Env.PbRequestSetting setting : Env.PbRequestSetting.values()) {
            addChoice(root, "请求：" + setting, () -> {
                Env.getInstance().setPbRequestSetting(setting);
                Env.getInstance().savePbRequestSetting(setting);
            });
        }
        setContentView(root);
        showState();
    }

    private void addChoice(LinearLayout root, String label, Runnable save) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(v -> {
            save.run();
            showState();
            restartApp("环境已切换为 " + label);
        });
        root.addView(button);
    }

    private void showState() {
        Env env = Env.getInstance();
        mStateTv.setText("地址：" + env.getUriSetting() + "  广播：" + env.getSvcBroadCastSetting()
                + "  请求：" + env.getPbRequestSetting());
    }
}
