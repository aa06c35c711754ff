package com.yy.mobile.ui.sydedex.miniyy.base;

/**
 * View contract for mini pages: header icons and title, loading or error status, calling state and
 * toasts.
 */
public interface IMiniBaseView {
	// left set
	void setLeftIcon(int resId);

	// right set
	void setRightIcon(int resId);

	void hideRightIcon();

	// title set
	void setTitle(CharSequence title);

	void setTitle(int resId);

	void setTitleGravity(int gravity);

	// head set
	void hideHead();

	// status set
	void showLoading();

	void showError();

	void hideStatus();

	// Calling set
	void showCalling();

	void hideCalling();

	// Toast some message
	void toast(String message);

}
