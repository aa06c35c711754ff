/*
 * Handles taps on the picker dialog's OK button by passing a closure through ClickEventHook's
 * clickFilterHook. When the hook allows it, onClick_aroundBody0 dismisses the dialog and then
 * hands the picker's current selection to the dialog's PickerListener, if one is set. The
 * join-point descriptor is built once, in the static initializer, and reused for each click.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PickerPopupDialogOkListener implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("PickerPopupDialog.java", PickerPopupDialogOkListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.PickerPopupDialog$1", "android.view.View", "v", "", "void"), 62);
    }

    /**
     * The selection is read after dismiss, from the picker view that the dismissed dialog still
     * holds.
     */
    public static final void onClick_aroundBody0(PickerPopupDialogOkListener target, View view, JoinPoint joinPoint) {
        target.dialog.dismiss();
        if (target.dialog.pickerListener != null) {
            target.dialog.pickerListener.getSelectData(target.dialog.pickerView.getSelectData());
        }
    }

    public final PickerPopupDialog dialog;

    public PickerPopupDialogOkListener(PickerPopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PickerPopupDialogOkListenerClosure closure = new PickerPopupDialogOkListenerClosure(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)});
        ClickEventHook.aspectOf().clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
    }
}
