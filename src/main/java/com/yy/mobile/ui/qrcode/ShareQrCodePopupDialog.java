/*
 * A share dialog with four targets that forwards each tap to an IShareQrCodeListener and then
 * closes. Each click on the four views enters onClick, which packs the dialog, the view and a join
 * point into a closure and hands it to ClickEventHook.clickFilterHook. handleClick runs only when
 * that hook invokes the closure. The listener is optional and is set after construction through
 * setShareQrListener.
 */
package com.yy.mobile.ui.qrcode;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class ShareQrCodePopupDialog extends Dialog implements View.OnClickListener {
	public interface IShareQrCodeListener {
		void shareWechat();

		void shareQQ();

		void shareWeChatMoment();

		void shareYY();
	}

	private IShareQrCodeListener mListener;

	@Override
	public void onClick(final View v) {
		// onClickStaticPart is assigned in the static block, which runs when the class is
		// initialised and so before any instance can receive a click.
		JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
		ClickEventHook aspectOf = ClickEventHook.aspectOf();
		Object[] objects = new Object[]{this, v, joinPoint};
		aspectOf.clickFilterHook(v, new AroundClosure(objects) {
			public Object run(Object[] args) {
				Object[] state = this.state;
				// The state array is read back in the order it was built: dialog, view, join
				// point.
				ShareQrCodePopupDialog.handleClick((ShareQrCodePopupDialog) state[0], (View) state[1], (JoinPoint) state[2]);
				return null;
			}
		}.linkClosureAndJoinPoint(69648));
	}

	/**
	 * Views are matched by reference against the four fields. A click on any other view, or with
	 * no listener set, only dismisses the dialog, and the dialog is dismissed after every share
	 * callback too.
	 */
	static final void handleClick(ShareQrCodePopupDialog shareQrCodePopupDialog, View v, JoinPoint joinPoint) {
        if (shareQrCodePopupDialog.mListener == null) {
            shareQrCodePopupDialog.dismiss();
            return;
        }

        if (v == shareQrCodePopupDialog.shareWeChat) {
            shareQrCodePopupDialog.mListener.shareWechat();
        } else if (v == shareQrCodePopupDialog.shareQQ) {
            shareQrCodePopupDialog.mListener.shareQQ();
        } else if (v == shareQrCodePopupDialog.shareFreindsCircle) {
            shareQrCodePopupDialog.mListener.shareWeChatMoment();
        } else if (v == shareQrCodePopupDialog.shareYY) {
            shareQrCodePopupDialog.mListener.shareYY();
        }
        shareQrCodePopupDialog.dismiss();
	}

	private View shareWeChat;
	private View shareQQ;
	private View shareFreindsCircle;
	private View shareYY;

	public ShareQrCodePopupDialog(Context context, int themeResId) {
		super(context, themeResId);
		initView();
	}

	/**
	 * Each id must exist in layout_share_qr_code, otherwise findViewById returns null and the
	 * following setOnClickListener call throws.
	 */
	private void initView() {
		setContentView(R.layout.layout_share_qr_code);
		shareWeChat = findViewById(R.id.share_wecaht);
		shareQQ = findViewById(R.id.share_qq);
		shareFreindsCircle = findViewById(R.id.share_friends_circle);
		shareYY = findViewById(R.id.share_yy);
		shareWeChat.setOnClickListener(this);
		shareQQ.setOnClickListener(this);
		shareFreindsCircle.setOnClickListener(this);
		shareYY.setOnClickListener(this);
	}

	public void setShareQrListener(IShareQrCodeListener listener) {
		mListener = listener;
	}

	/**
	 * Declared above the static block so that its null initialiser runs first; with the order
	 * swapped, this initialiser would overwrite the value set in preClinit.
	 */
	private static JoinPoint.StaticPart onClickStaticPart = null;

	private static void preClinit() {
		Factory factory = new Factory("ShareQrCodePopupDialog.java", ShareQrCodePopupDialog.class);
		onClickStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.qrcode.ShareQrCodePopupDialog", "android.view.View", "view", "", "void"), 40);
	}

	static {
		preClinit();
	}
}
