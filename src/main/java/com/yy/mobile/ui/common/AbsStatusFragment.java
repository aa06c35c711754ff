/*
 * Base fragment for status views: it keeps the load listener a caller passes to setListener, and
 * checkNetToast shows a short toast from a string resource using the application context.
 */
package com.yy.mobile.ui.common;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.toast.Toast;

/**
 * Description: 有关状态显示的fragment
 */
public abstract class AbsStatusFragment extends Fragment implements IStatusFragment {
	public View.OnClickListener mLoadListener;


	public void checkNetToast() {
		Toast.makeText(BasicConfig.getInstance().getAppContext(), 2131755845, android.widget.Toast.LENGTH_SHORT).show();
	}

	/**
	 * 子类设置监听
	 * 
	 * @param loadListener
	 */
	@Override
	public void setListener(View.OnClickListener loadListener) {
		this.mLoadListener = loadListener;
	}

}
