/*
 * Shows an untitled dialog, three quarters of the screen width, listing permission setting items,
 * each row with a title and an optional message. Tapping a row reports its item to the caller's
 * OnClickItemListener and leaves the dialog open, while the confirm button dismisses it and then
 * calls onDismiss. Both clicks pass through ClickEventHook before their bodies run, and a null
 * listener means clicks report nothing.
 */
package com.yy.mobile.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.sydedex.miniyy.SydeDexPermission;
import com.yy.mobile.util.ResolutionUtils;

public class ListViewPermissions extends Dialog {

	/**
	 * Either method is skipped when the dialog was built with a null listener.
	 */
	public interface OnClickItemListener {
		void OnClickItem(SydeDexPermission.SettingItem item);
		void onDismiss();
	}

	public ListViewPermissions(Context context, SydeDexPermission.SettingItem[] items, OnClickItemListener listener) {
		super(context);

		final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		final Window window = getWindow();
		final WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		layoutParams.width = (int) (0.75 * ResolutionUtils.getScreenWidth(context));
		window.setAttributes(layoutParams);
		window.setBackgroundDrawableResource(android.R.color.transparent);
		window.setContentView(R.layout.layout_permission_dialog);

		final ViewGroup container = findViewById(com.ixnofen.R.id.container);

		// A null array counts as zero items, leaving the container empty.
		int itemCount = items == null ? 0 : items.length;
		if (itemCount > 0) {
			for (int i = 0; i < itemCount; i++) {
				final ViewGroup item = (ViewGroup) layoutInflater.inflate(R.layout.layout_list_view_permission, container, false);
				final SydeDexPermission.SettingItem settingItem = items[i];
				TextView titleTv = item.findViewById(R.id.title_tv);
				TextView msgTv = item.findViewById(R.id.msg_tv);

				titleTv.setText(settingItem.title);
				// A null or empty message hides the message view entirely, so the row shows just
				// its title.
				if (TextUtils.isEmpty(settingItem.message)) {
					msgTv.setVisibility(View.GONE);
				} else {
					msgTv.setText(settingItem.message);
					msgTv.setVisibility(View.VISIBLE);
				}

				// Each row gets its own listener bound to its item, so a tap reports the item that
				// row shows.
				item.setOnClickListener(new ListViewPermissionsItemClickListener(this, listener, settingItem));

				container.addView(item, container.getChildCount());
			}
		}

		/// 确定
		final TextView tvOk = window.findViewById(com.prinoto.R.id.btn_ok);
		tvOk.setOnClickListener(new ListViewPermissionsDismissClickListener(this, listener));

	}

}
