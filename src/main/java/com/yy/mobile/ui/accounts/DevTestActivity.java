/*
 * Hosts a fresh DevTestFragment in R.id.container; commitAllowingStateLoss does not throw if the
 * activity state has already been saved.
 */
package com.yy.mobile.ui.accounts;

import android.os.Bundle;

import com.yy.mobile.ui.BaseActivity;

/**
 * 开发应用测试页
 */
public class DevTestActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dev_test);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new DevTestFragment()).commitAllowingStateLoss();
    }

}
