/*
 * A profile row that embeds a configured web page. When its context is a FragmentActivity, the
 * holder puts a WebViewFragment into the row's content container, using the configured display URL
 * and fixed flags. It then posts a task that sizes the container to the window width, with a
 * height from the configured width-to-height ratio. The item itself only keeps the configuration
 * and passes it to each new holder.
 */
package com.yy.mobile.ui.profile.user.item;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.main.R;
import com.yy.mobile.ui.profile.user.UserInfoBindingListItem;
import com.yy.mobile.ui.webview.WebViewFragment;
import com.yy.mobile.util.ScreenUtil;
import com.garvato.business.strategy.service.resp.GetUserCustomizeModuleResp;

public class UserInfoWebItem implements UserInfoBindingListItem<UserInfoWebViewModel, UserInfoWebItem.UserInfoWebHolder> {


    public GetUserCustomizeModuleResp.Data mWebConfig;

    public UserInfoWebItem(GetUserCustomizeModuleResp.Data data) {
        mWebConfig = data;
    }

    @Override
    public UserInfoWebViewModel getData() {
        return new UserInfoWebViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_info_web_page;
    }

    @Override
    public int getViewType() {
        return 6;
    }

    @Override
    public int getVariableId() {
        return 15;
    }

    @Override
    public UserInfoWebHolder getViewHolder(View view) {
        // Each new holder adds its own WebViewFragment and reloads the page.
        return new UserInfoWebHolder(view, mWebConfig);
    }



    static class UserInfoWebHolder extends RecyclerView.ViewHolder {

        public FrameLayout contentView;

        public static final String TAG_USER_INFO_WEB_ITEM = "tag_user_info_web_item";

        public UserInfoWebHolder(View itemView, GetUserCustomizeModuleResp.Data mData) {
            super(itemView);

            contentView = itemView.findViewById(com.yy.mobile.main.R.id.content);

            // Outside a FragmentActivity no fragment is added, but the container is still resized
            // below.
            if(itemView.getContext() instanceof FragmentActivity) {
                FragmentManager fragmentManager = ((FragmentActivity) itemView.getContext()).getSupportFragmentManager();
                Bundle args = new Bundle();
                args.putInt("webviewFeature", 1);
                args.putBoolean("is_tran", true);
                args.putBoolean("hasTitle", false);
                args.putBoolean("webRefresh", true);
                args.putString("yyweburl", mData.displayUrl);
                WebViewFragment webViewFragment = WebViewFragment.getInstance(args);
                // commitAllowingStateLoss lets the transaction go through even after the activity
                // has saved its state; in that case it may be lost on restore. Every holder
                // commits its fragment under the same tag.
                fragmentManager.beginTransaction().replace(com.yy.mobile.main.R.id.content, webViewFragment, TAG_USER_INFO_WEB_ITEM).commitAllowingStateLoss();
            }

            // 按配置的宽高比例设置网页区域大小
            Handler mHandler = new Handler(Looper.myLooper());
            // The resize runs later, on the looper of the thread that created the holder, after
            // this constructor has returned.
            mHandler.post(() -> {
                int windowWidth = ScreenUtil.getWindowWidth(itemView.getContext());
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                layoutParams.width = windowWidth;
                // Integer arithmetic: a window 1080 wide with a configured width of 16 and height
                // of 9 gives 1080 * 9 / 16 = 607. A configured width of 0 throws
                // ArithmeticException.
                layoutParams.height = windowWidth * mData.height / mData.width;
                contentView.setLayoutParams(layoutParams);
            });
        }
    }
}
