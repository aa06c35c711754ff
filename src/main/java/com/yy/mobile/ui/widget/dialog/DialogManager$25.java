/*
 * Handles the OK click of a message dialog that has a text field. onClick sends the click through
 * ClickEventHook as a join point plus closure. When the closure runs, onClick_aroundBody0 builds a
 * ticket string with getTicketProtcol from the captured channel ids and title, and passes it with
 * the typed text to the listener's onOk. It then hides the soft keyboard and dismisses mDialog.
 */
package com.yy.mobile.ui.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.ImeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogManager$25 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;
    public final DialogManager.OkCancelMessageDialogListener val$listener;
    /**
     * The two ids and the title are captured at construction and are used only to build the ticket
     * string handed to onOk.
     */
    public final long val$channelId;
    public final long val$subChannelId;
    public final String val$title;
    public final EditText val$tosay;

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$25.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$25", "android.view.View", "v", "", "void"), 1415);
    }

    static {
        ajc$preClinit();
    }

    public DialogManager$25(DialogManager dialogManager, DialogManager.OkCancelMessageDialogListener okCancelMessageDialogListener, long channelId, long subChannelId, String title, EditText editText) {
        this.dialogManager = dialogManager;
        this.val$listener = okCancelMessageDialogListener;
        this.val$channelId = channelId;
        this.val$subChannelId = subChannelId;
        this.val$title = title;
        this.val$tosay = editText;
    }

    @Override
    public void onClick(View view) {
        // The click body runs through ClickEventHook, which may filter it out.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        clickEventHook.clickFilterHook(view, new DialogManager$25$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$25 self, View view, JoinPoint joinPoint) {
        if (self.val$listener != null) {
            // getTicketProtcol is called only when a listener exists, so a null listener skips
            // building the ticket.
            String ticketProtcol = self.dialogManager.getTicketProtcol(self.val$channelId, self.val$subChannelId, self.val$title);
            DialogManager.OkCancelMessageDialogListener okCancelMessageDialogListener = self.val$listener;
            String ticket = ticketProtcol;
            // A null Editable becomes "". For example, an untouched field yields the message ""
            // rather than a NullPointerException here.
            String message = self.val$tosay.getText() != null ? self.val$tosay.getText().toString() : "";
            okCancelMessageDialogListener.onOk(ticket, message);
        }
        // The cast requires mContext to be an Activity; any other Context type throws
        // ClassCastException. The keyboard is hidden before dismissal, while the field is still
        // attached.
        ImeUtil.hideIME((Activity) self.dialogManager.mContext, self.val$tosay);
        // Closing happens after the listener and keyboard steps, so onOk sees the dialog still
        // showing.
        self.dialogManager.mDialog.dismiss();
    }
}
