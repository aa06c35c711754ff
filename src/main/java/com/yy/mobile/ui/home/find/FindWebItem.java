/*
 * A list row that embeds a `WebViewFragment` in a `FrameLayout` and keeps it at the configured
 * aspect ratio. The holder constructor, run once per created view, adds the fragment through the
 * activity's support `FragmentManager`, but only when the config has content and the context is a
 * `FragmentActivity`. Each `updateHolder` then posts a resize so the parent width is read after
 * the current message has finished.
 */
package com.yy.mobile.ui.home.find;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.duowan.sydedex.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.webview.WebViewFragment;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.config.model.TabConfig;

public class FindWebItem extends BaseListItem {

    public static final String TAG = "FindWebItem";

    private Context mContext;

    /**
     * Bound to the looper of the thread that creates the item; resize tasks run there later, not
     * inside the bind call.
     */
    private Handler mHandler = new Handler(Looper.myLooper());

    TabConfig.WebViewConfig mWebViewConfig;

    public FindWebItem(Context context, int viewType, TabConfig.WebViewConfig webViewConfig) {
        super(context, viewType);
        mContext = context;
        mWebViewConfig = webViewConfig;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_find_web, parent, false);
        return new FindWebItemHolder(view, mWebViewConfig);
    }

    @Override
    public void updateHolder(final ViewHolder holder, int position, int selectPosition) {
        super.updateHolder(holder, position, selectPosition);
        if (holder instanceof FindWebItemHolder) {
            final FindWebItemHolder fwiHolder = (FindWebItemHolder) holder;
            // The parent is captured at bind time; if the container is not attached, it is not a
            // `ViewGroup` and the posted task does nothing.
            final ViewParent parent = fwiHolder.webContenter.getParent();
            mHandler.post(() -> {
                if (parent instanceof ViewGroup) {
                    final int parentWidth = ((ViewGroup) parent).getWidth();
                    // A width of 0 means the parent is not laid out yet; the resize is skipped and
                    // not retried until the next bind.
                    if (parentWidth > 0) {
                        ViewGroup.LayoutParams layoutParams = fwiHolder.webContenter.getLayoutParams();
                        // Height scales with parent width by the config ratio: a 750×300 config in
                        // a 1080 px parent gives 300 * 1080 / 750 = 432.
                        int height = (int) (mWebViewConfig.height * parentWidth / mWebViewConfig.width);
                        // Layout params are reassigned only when a size changes, which avoids
                        // triggering a new layout on every bind.
                        if (parentWidth != layoutParams.width || height != layoutParams.height) {
                            layoutParams.width = parentWidth;
                            layoutParams.height = height;
                            fwiHolder.webContenter.setLayoutParams(layoutParams);
                        }
                    }
                }
            });
        }
    }

    private class FindWebItemHolder extends ViewHolder {

        /**
         * Used as the fragment tag for every holder's transaction, with the same container id each
         * time.
         */
        private static final String TAG_FIND_WEB_ITEM = "tag_find_web_item";
        FrameLayout webContenter;

        FindWebItemHolder(View itemView, TabConfig.WebViewConfig config) {
            super(itemView);
            webContenter = (FrameLayout) itemView.findViewById(R.id.webview_container_view);
            // Without the container the holder is kept but no fragment is added.
            if (webContenter == null) {
                MLog.error(TAG, "Web container is null, return");
                return;
            }

            if(TabConfig.webNotEmpty(config) && itemView.getContext() instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) itemView.getContext()).getSupportFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putInt("webviewFeature", 1);
                bundle.putBoolean("is_tran", true);
                bundle.putBoolean("hasTitle", false);
                bundle.putBoolean("webRefresh", true);
                bundle.putString("yyweburl", config.url);
                WebViewFragment fragment = WebViewFragment.getInstance(bundle);
                // `commitAllowingStateLoss` lets the replace go through even after the activity
                // has saved its state; the transaction is then not kept if the state is restored.
                fm.beginTransaction().replace(R.id.webview_container_view, fragment, TAG_FIND_WEB_ITEM).commitAllowingStateLoss();
            }
        }
    }
}
