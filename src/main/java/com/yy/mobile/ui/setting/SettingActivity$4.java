/*
 * Handles the edit-nickname button wired in initNickItem. When ClickEventHook proceeds, the body
 * starts InputTextActivity for a result, carrying the current nickname and input limits. The
 * answer is handled in handlerActivityResult when the result code is 2.
 */
package com.yy.mobile.ui.setting;

import android.content.Intent;
import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.widget.InputTextActivity;
import com.yy.pushsvc.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SettingActivity$4 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0;
    public final SettingActivity activity;

    static {
        ajc$preClinit();
    }

    public SettingActivity$4(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SettingActivity.java", SettingActivity$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.SettingActivity$4", "android.view.View", "v", "", "void"), 270);
    }

    @Override
    public void onClick(View view) {
        ClickEventHook.aspectOf().clickFilterHook(view, new SettingActivity$4$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(SettingActivity$4 listener, View v, JoinPoint joinPoint) {
        Intent intent = new Intent();
        // Extras set a title, a 20-character maximum, one line, the nickname currently shown in
        // nickText and the "NICKNAME" sign key. nickText must already be bound, which initNickItem
        // ensures before this listener exists.
        intent.putExtra("key_set_title", listener.activity.getString(R.string.edit_nick_name));
        intent.putExtra("key_set_single_line", false);
        intent.putExtra("key_set_max_text_num", 20);
        intent.putExtra("key_set_lines", 1);
        intent.putExtra("key_set_text", listener.activity.nickText.getText().toString());
        intent.putExtra("key_set_only_sign", "NICKNAME");
        intent.setClass(listener.activity, InputTextActivity.class);
        // Request code 0 matches neither portrait code (2010, 2011), so onActivityResult skips the
        // upload branch for this result.
        listener.activity.startActivityForResult(intent, 0);
    }
}
