/*
 * Validates the floor price typed into an EditText. If the text parses to a non-zero int, the body
 * hides the keyboard and passes the value to the listener's onConfirm. Any rejection shows a short
 * toast and returns without calling the listener. As with the other handlers, onClick only hands a
 * closure to ClickEventHook.clickFilterHook, which decides whether the body runs.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;
import android.widget.EditText;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.util.FP;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogManager$35 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;
    public final DialogManager.OnKingSeatDialogClickedListener val$listener;
    public final EditText val$setPrice;

    public DialogManager$35(DialogManager dialogManager, EditText editText, DialogManager.OnKingSeatDialogClickedListener onKingSeatDialogClickedListener) {
        this.dialogManager = dialogManager;
        this.val$setPrice = editText;
        this.val$listener = onKingSeatDialogClickedListener;
    }

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$35.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$35", "android.view.View", "v", "", "void"), 1669);
    }

    @Override
    public void onClick(View v) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] closureArgs = new Object[]{this, v, makeJP};
        aspectOf.clickFilterHook(v, new DialogManager$35$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$35 ajc$this, View v, JoinPoint joinPoint) {
        int floorPrice;
        // The text is read at click time, so it reflects what the field holds now.
        String input = ajc$this.val$setPrice.getText().toString();
        if (FP.empty(input)) {
            // Input that FP.empty reports as empty stops here; the same toast text is reused for a
            // parsed zero.
            Toast.makeText(ajc$this.dialogManager.mContext, "\u5e95\u4ef7\u4e3a\u5fc5\u586b\u9879\u4e14\u4e0d\u53ef\u4ee5\u4e3a0\uff0c\u8bf7\u586b\u5199\u5b8c\u540e\u518d\u53d1\u8d77", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // parseInt throws for non-numeric text such as "12a" and for values beyond 2147483647
            // such as "3000000000"; both cases go to the catch.
            floorPrice = Integer.parseInt(input);
        } catch (Exception e) {
            // Every parse failure gets this one message, whose text speaks of a nine-digit
            // maximum.
            Toast.makeText(ajc$this.dialogManager.mContext, "最高可输入9位数，请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only zero is rejected after parsing, so a signed entry such as "-5" parses to -5 and
        // goes on to onConfirm.
        if (floorPrice == 0) {
            Toast.makeText(ajc$this.dialogManager.mContext, "\u5e95\u4ef7\u4e3a\u5fc5\u586b\u9879\u4e14\u4e0d\u53ef\u4ee5\u4e3a0\uff0c\u8bf7\u586b\u5199\u5b8c\u540e\u518d\u53d1\u8d77", Toast.LENGTH_SHORT).show();
            return;
        }
        ajc$this.dialogManager.hideImei(ajc$this.val$setPrice);
        // The listener is called without a null check, and this handler does not dismiss the
        // dialog itself.
        ajc$this.val$listener.onConfirm(floorPrice);
    }
}
