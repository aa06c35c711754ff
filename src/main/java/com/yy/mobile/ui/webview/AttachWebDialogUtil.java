/*
 * Shows H5 pages as WebViewFragments inside views added on top of a FragmentActivity's content.
 * Three layouts are supported: a full-screen pop layer in full_web_container, and a dialog or a
 * bottom half-window in fl_container. Each attach method creates its container once and reuses it
 * by id, makes it visible, and then replaces the container's fragment under a fixed tag. The
 * is*Show methods read container visibility, and the remove* methods find the fragment by that
 * same tag and hide the container. The caller must pass the activity that owns the views.
 */
package com.yy.mobile.ui.webview;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.MathUtils;
import com.yy.mobile.util.AppHelperUtils;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AttachWebDialogUtil {

    public static final String TAG_WEB_DIALOG = "web_dialog_fragment";

    public static final String TAG_POP_FULL_DIALOG = "web_pop_dialog_fragment";

    /**
     * Splits the URL on "&" and parses the value after the first "=" in the first segment that
     * contains the key anywhere. For example, "p?a=1&unload=true" gives the segment "unload=true"
     * and returns true. Boolean.parseBoolean is true only for "true", ignoring case. A segment
     * such as "unload=" splits into one element, so the index throws, the error is logged, and the
     * result is false.
     */
    public static Boolean getQueryString(String url, String key) {
        try {
            if (url != null && url.contains(key)) {
                String[] ary = url.split("&");
                for (String str : ary) {
                    if (str != null && str.contains(key) && str.contains("=")) {
                        String[] val = str.split("=");
                        boolean isEnable = Boolean.parseBoolean(val[1]);
                        return isEnable;
                    }
                }
            }
        } catch (Exception e) {
            MLog.error("getQueryString parse", e.toString());
        }
        return false;
    }

    /**
     * 弹出一个半透明的全屏h5弹层
     */
    public static void attachPopWebViewToCurrentActivity(FragmentActivity context, String url, boolean showAnim) {
        // A null activity shows nothing.
        if (context == null) {
            return;
        }
        //全屏显示有只有一份的,检查是否存在,存在则删除
        removePopWebView(context);
        //这里是只有一个的
        View fullWebViewContainer = context.findViewById(R.id.full_web_container);
        // The container is inflated only on the first call. Setting its id lets later calls and
        // isPopWindowShow find it, and it is added to android.R.id.content so it covers the
        // content area.
        if (fullWebViewContainer == null) {
            fullWebViewContainer = LayoutInflater.from(context).inflate(R.layout.layout_full_web_view_container, null);
            fullWebViewContainer.setId(R.id.full_web_container);
            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params2.gravity = Gravity.CENTER;
            fullWebViewContainer.setLayoutParams(params2);
            ViewGroup contentView = getActContentView(context);
            // Without a content view the container is never attached, so the method returns before
            // any fragment is added.
            if (contentView == null) {
                return;
            }
            contentView.addView(fullWebViewContainer, params2);
        }
        fullWebViewContainer.setVisibility(View.VISIBLE);
        if (fullWebViewContainer == null) {
            MLog.info("AttachWebDialogUtil", "attachPopWebViewToCurrentActivity not find id fl_full_web_view_container");
            return;
        }
        // The Bundle keys are options read by WebViewFragment, and the same fixed set is sent on
        // every pop call.
        FragmentManager fragmentManager = context.getSupportFragmentManager();
        Bundle args = new Bundle();
        args.putInt("webviewFeature", 1);
        args.putBoolean("is_tran", true);
        args.putBoolean("hasTitle", false);
        args.putBoolean("webRefresh", false);
        args.putBoolean("is_channel_half_window", false);
        // These flags come from the page URL's own query. A key is added only when its value is
        // "true", so otherwise WebViewFragment keeps its default.
        if (getQueryString(url, "unload")) {
            args.putBoolean("show_progressbar", false);
        }
        if (getQueryString(url, "unclick")) {
            args.putBoolean("EXECUTE_TOUCH_EVENT", false);
        }
        args.putString("yyweburl", url);
        WebViewFragment fragment = WebViewFragment.getInstance(args);
        // The tag lets removePopWebView find this fragment. commitAllowingStateLoss lets the
        // transaction run even after the activity has saved its state.
        fragmentManager.beginTransaction()
                .replace(R.id.full_web_container, fragment, TAG_POP_FULL_DIALOG)
                .commitAllowingStateLoss();
        if (showAnim && fullWebViewContainer != null) {
            // This moves the view from one full height of itself below its final place up to that
            // place, over 300 ms. setFillAfter keeps it in the end position.
            TranslateAnimation showAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.0f,
                    Animation.RELATIVE_TO_SELF,
                    1.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.0f);
            showAnimation.setDuration(300);
            showAnimation.setFillAfter(true);
            fullWebViewContainer.startAnimation(showAnimation);
        }
    }


    /**
     * This method does not check context for null. It adds a white LinearLayout at the bottom
     * through addContentView and puts the fragment under TAG_WEB_DIALOG, the same tag and id that
     * the channel half-window uses.
     */
    public static void attachWebDialogToActivity(FragmentActivity context, String url) {
        View container = context.findViewById(R.id.fl_container);
        if (container == null) {
            container = new LinearLayout(context);
            container.setId(R.id.fl_container);
            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params2.gravity = Gravity.BOTTOM;
            container.setBackgroundColor(Color.WHITE);
            context.addContentView(container, params2);
        }
        container.setVisibility(View.VISIBLE);
        // The container is looked up again by id after being added, and the method returns if it
        // still cannot be found.
        container = context.findViewById(R.id.fl_container);
        if (container == null) {
            return;
        }
        FragmentManager fragmentManager = context.getSupportFragmentManager();

        Bundle args = new Bundle();
        args.putInt("webviewFeature", 1);
        args.putBoolean("is_tran", true);
        args.putBoolean("hasTitle", false);
        args.putBoolean("webRefresh", false);
        args.putString("yyweburl", url);

        WebViewFragment fragment = WebViewFragment.getInstance(args);
        fragmentManager.beginTransaction()
                .replace(R.id.fl_container, fragment, TAG_WEB_DIALOG)
                .commitAllowingStateLoss();
    }

    /**
     * Builds the channel half-window: a wrap-content container pinned to the bottom, whose inner
     * fl_container_1 gets the height from getChannelWebHeight. Tapping the container dismisses it
     * through removeWebViewDialog.
     */
    public static void attachWebViewToChannel(FragmentActivity context, String url, boolean showAnim) {
        if (context == null) {
            return;
        }
        View container = context.findViewById(R.id.fl_container);
        if (container == null) {
            container = LayoutInflater.from(context).inflate(R.layout.layout_channel_web_container, null);
            container.setId(R.id.fl_container);
            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params2.gravity = Gravity.BOTTOM;
            container.setLayoutParams(params2);
            ViewGroup contentView = getActContentView(context);
            if (contentView == null) {
                return;
            }
            contentView.addView(container, params2);
        }
        View fl_container1 = container.findViewById(R.id.fl_container_1);
        int webHeight = getChannelWebHeight(url);
        // The height is applied on every call, so a reused container takes the new URL's
        // marginTop.
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, webHeight);
        container.setOnClickListener(new RemoveDialogClickListener(context));
        if (fl_container1 != null) {
            fl_container1.setLayoutParams(params3);
        }
        container.setVisibility(View.VISIBLE);
        // This lookup goes through the activity rather than the container, and it returns before
        // any fragment is added if fl_container_1 is absent.
        fl_container1 = context.findViewById(R.id.fl_container_1);
        if (fl_container1 == null) {
            MLog.info("AttachWebDialogUtil", "attachWebViewToChannel not find id fl_container");
            return;
        }
        FragmentManager fragmentManager = context.getSupportFragmentManager();

        Bundle args = new Bundle();
        args.putInt("webviewFeature", 1);
        args.putBoolean("is_tran", true);
        args.putBoolean("hasTitle", false);
        // Unlike the pop and dialog paths, this one asks for refresh and marks the page as the
        // channel half window.
        args.putBoolean("webRefresh", true);
        args.putBoolean("is_channel_half_window", true);
        args.putString("yyweburl", url);

        WebViewFragment fragment = WebViewFragment.getInstance(args);
        fragmentManager.beginTransaction()
                .replace(R.id.fl_container_1, fragment, TAG_WEB_DIALOG)
                .commitAllowingStateLoss();
        //加动画
        View animAnchor = container.findViewById(R.id.fl_container_2);
        if (showAnim && animAnchor != null) {
            TranslateAnimation showAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.0f,
                    Animation.RELATIVE_TO_SELF,
                    1.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.0f);
            showAnimation.setDuration(300);
            showAnimation.setFillAfter(true);
            animAnchor.startAnimation(showAnimation);
        }
    }

    /**
     * Returns the window's android.R.id.content view, or null when the activity is null.
     */
    public static ViewGroup getActContentView(FragmentActivity context) {
        if (context == null) {
            return null;
        }
        Window window = context.getWindow();
        return (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
    }

    /**
     * 如果有marginTop 这个参数优先级高.
     * 默认窗口的高度是 heightPixels*2/3
     */
    public static int getChannelWebHeight(String url) {
        Context ct = BasicConfig.getInstance().getAppContext();
        int heightPixels = ct.getResources().getDisplayMetrics().heightPixels;
        Uri uri = Uri.parse(url);
        String marginTopValue = uri.getQueryParameter("marginTop");
        int height = 0;
        if (!TextUtils.isEmpty(marginTopValue)) {
            String marginTopResult = marginTopValue.replaceAll("[^\\d.]", "");
            if (!TextUtils.isEmpty(marginTopResult) && TextUtils.isDigitsOnly(marginTopResult)) {
                height = MathUtils.parseInt(marginTopResult);
                height = heightPixels - ResolutionUtils.dip2px(BasicConfig.getInstance().getAppContext(), height);
                return height;
            }
        }
        // -1 equals LayoutParams.MATCH_PARENT, so with an unknown screen height the web area fills
        // its parent.
        if (heightPixels <= 0) {
            height = -1;
        } else {
            height = heightPixels * 2 / 3;
        }
        return height;
    }

    /**
     * 频道半屏h5窗口当前是否显示
     */
    public static boolean isHalfWindowShow(FragmentActivity fragmentActivity) {
        if (fragmentActivity == null) {
            return false;
        }

        View container = fragmentActivity.findViewById(R.id.fl_container);
        if (container == null) {
            return false;
        }
        return container.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns true for a null activity or when a visible container was hidden, and false when
     * there was nothing visible to hide. The tagged fragment is removed either way.
     */
    public static boolean removeWebViewDialog(FragmentActivity context) {
        if (context == null) {
            return true;
        }
        FragmentManager fragmentManager = context.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(TAG_WEB_DIALOG);

        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment)
                    .commitAllowingStateLoss();
        }
        ViewGroup contentView = getActContentView(context);
        View container = context.findViewById(R.id.fl_container);
        if (contentView != null && container != null && container.getVisibility() == View.VISIBLE) {
            // 普通h5动画和普通区域点击删除的时候一并会删除
            View half_container = container.findViewById(R.id.fl_container_2);
            if (half_container != null) {
                half_container.clearAnimation();
            }
            container.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * 全屏h5弹层当前是否显示
     */
    public static boolean isPopWindowShow(FragmentActivity fragmentActivity) {
        if (fragmentActivity == null) {
            return false;
        }
        View view = fragmentActivity.findViewById(R.id.full_web_container);
        if (view == null) {
            return false;
        }
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns false for a null or destroyed activity, and true only when a pop fragment was found
     * and removed. The container is hidden even when there is no fragment.
     */
    public static boolean removePopWebView(FragmentActivity context) {
        if (context == null) {
            return false;
        }
        if (AppHelperUtils.isActivityDestroyed(context)) {
            return false;
        }
        FragmentManager fragmentManager = context.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(TAG_POP_FULL_DIALOG);
        View fullWebViewContainer = context.findViewById(R.id.full_web_container);
        if (fullWebViewContainer != null) {
            fullWebViewContainer.setVisibility(View.GONE);
        }
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment)
                    .commitAllowingStateLoss();
            return true;
        }
        return false;
    }

    /**
     * Click listener that dismisses the half-window or dialog for the stored activity. onClick
     * does not act directly: it builds a join point and hands a closure to
     * ClickEventHook.clickFilterHook, and that closure runs onClick_aroundBody0, which calls
     * removeWebViewDialog.
     */
    public static final class RemoveDialogClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final FragmentActivity val$act;

        static {
            ajc$preClinit();
        }

        public RemoveDialogClickListener(FragmentActivity fragmentActivity) {
            this.val$act = fragmentActivity;
        }

        /**
         * Runs once from the static initializer to build the join point descriptor for onClick
         * that each click reuses.
         */
        public static void ajc$preClinit() {
            Factory factory = new Factory("AttachWebDialogUtil.java", RemoveDialogClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.webview.AttachWebDialogUtil$RemoveDialogClickListener", "android.view.View", "v", "", "void"), 100);
        }

        public static final void onClick_aroundBody0(RemoveDialogClickListener listener, View v, JoinPoint joinPoint) {
            AttachWebDialogUtil.removeWebViewDialog(listener.val$act);
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook.aspectOf().clickFilterHook(v, new RemoveDialogClickListener.AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
          public AjcClosure1(Object[] args) {
            super(args);
          }

          @Override
          public Object run(Object[] args) {
            // The state array holds the listener, the view and the join point, in the order
            // onClick packed them.
            Object[] state = this.state;
            RemoveDialogClickListener.onClick_aroundBody0((RemoveDialogClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
            return null;
          }
        }
    }
}
