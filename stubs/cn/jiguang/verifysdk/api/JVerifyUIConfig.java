// Stand-in for JVerification (cn.jiguang.sdk:jverification, not served, native): only the members this app calls; a sign-in service, so one-touch login is never available.
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The look of the one-touch login page, as a map of the values set, plus the app's custom views. */
public class JVerifyUIConfig {
    private final Map<String, Object> values;
    private final List<View> customViews;

    private JVerifyUIConfig(Builder builder) {
        values = new HashMap<>(builder.values);
        customViews = new ArrayList<>(builder.customViews);
    }

    public Object get(String name) {
        return values.get(name);
    }

    public List<View> getCustomViews() {
        return customViews;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();
        private final Map<View, JVerifyUIClickCallback> callbacks = new HashMap<>();

        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean isBottom) {
            values.put("DialogTheme", new Object[]{width, height, offsetX, offsetY, isBottom});
            return this;
        }

        public Builder setNavHidden(boolean v) {
            values.put("NavHidden", v);
            return this;
        }

        public Builder setNavColor(int v) {
            values.put("NavColor", v);
            return this;
        }

        public Builder setNavText(String v) {
            values.put("NavText", v);
            return this;
        }

        public Builder setNavReturnImgPath(String v) {
            values.put("NavReturnImgPath", v);
            return this;
        }

        public Builder setNavTransparent(boolean v) {
            values.put("NavTransparent", v);
            return this;
        }

        public Builder setLogoHidden(boolean v) {
            values.put("LogoHidden", v);
            return this;
        }

        public Builder setLogoWidth(int v) {
            values.put("LogoWidth", v);
            return this;
        }

        public Builder setLogoHeight(int v) {
            values.put("LogoHeight", v);
            return this;
        }

        public Builder setLogoImgPath(String v) {
            values.put("LogoImgPath", v);
            return this;
        }

        public Builder setLogoOffsetY(int v) {
            values.put("LogoOffsetY", v);
            return this;
        }

        public Builder setNumberColor(int v) {
            values.put("NumberColor", v);
            return this;
        }

        public Builder setNumberSize(Number v) {
            values.put("NumberSize", v);
            return this;
        }

        public Builder setNumFieldOffsetY(int v) {
            values.put("NumFieldOffsetY", v);
            return this;
        }

        public Builder setLogBtnText(String v) {
            values.put("LogBtnText", v);
            return this;
        }

        public Builder setLogBtnTextColor(int v) {
            values.put("LogBtnTextColor", v);
            return this;
        }

        public Builder setLogBtnImgPath(String v) {
            values.put("LogBtnImgPath", v);
            return this;
        }

        public Builder setLogBtnHeight(int v) {
            values.put("LogBtnHeight", v);
            return this;
        }

        public Builder setLogBtnWidth(int v) {
            values.put("LogBtnWidth", v);
            return this;
        }

        public Builder setLogBtnOffsetY(int v) {
            values.put("LogBtnOffsetY", v);
            return this;
        }

        public Builder setAuthBGImgPath(String v) {
            values.put("AuthBGImgPath", v);
            return this;
        }

        public Builder setSloganTextSize(int v) {
            values.put("SloganTextSize", v);
            return this;
        }

        public Builder setSloganHidden(boolean v) {
            values.put("SloganHidden", v);
            return this;
        }

        public Builder setSloganTextColor(int v) {
            values.put("SloganTextColor", v);
            return this;
        }

        public Builder setSloganOffsetY(int v) {
            values.put("SloganOffsetY", v);
            return this;
        }

        public Builder setPrivacyTopOffsetY(int v) {
            values.put("PrivacyTopOffsetY", v);
            return this;
        }

        public Builder setPrivacyOffsetY(int v) {
            values.put("PrivacyOffsetY", v);
            return this;
        }

        public Builder setPrivacyOffsetX(int v) {
            values.put("PrivacyOffsetX", v);
            return this;
        }

        public Builder setPrivacyTextCenterGravity(boolean v) {
            values.put("PrivacyTextCenterGravity", v);
            return this;
        }

        public Builder setPrivacyTextSize(int v) {
            values.put("PrivacyTextSize", v);
            return this;
        }

        public Builder setPrivacyCheckboxSize(int v) {
            values.put("PrivacyCheckboxSize", v);
            return this;
        }

        public Builder setPrivacyTextWidth(int v) {
            values.put("PrivacyTextWidth", v);
            return this;
        }

        public Builder setPrivacyNavColor(int v) {
            values.put("PrivacyNavColor", v);
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            values.put("AppPrivacyColor", new Object[]{baseColor, protocolColor});
            return this;
        }

        public Builder setPrivacyText(String before, String after) {
            values.put("PrivacyText", new Object[]{before, after});
            return this;
        }

        public Builder setPrivacyWithBookTitleMark(boolean v) {
            values.put("PrivacyWithBookTitleMark", v);
            return this;
        }

        public Builder setUncheckedImgPath(String v) {
            values.put("UncheckedImgPath", v);
            return this;
        }

        public Builder setCheckedImgPath(String v) {
            values.put("CheckedImgPath", v);
            return this;
        }

        public Builder setPrivacyState(boolean v) {
            values.put("PrivacyState", v);
            return this;
        }

        public Builder setPrivacyNavTitleTextColor(int v) {
            values.put("PrivacyNavTitleTextColor", v);
            return this;
        }

        public Builder setNeedStartAnim(boolean v) {
            values.put("NeedStartAnim", v);
            return this;
        }

        public Builder setNeedCloseAnim(boolean v) {
            values.put("NeedCloseAnim", v);
            return this;
        }

        public Builder setPrivacyCheckboxHidden(boolean v) {
            values.put("PrivacyCheckboxHidden", v);
            return this;
        }

        public Builder setPrivacyNameAndUrlBeanList(java.util.List<PrivacyBean> v) {
            values.put("PrivacyNameAndUrlBeanList", v);
            return this;
        }

        public Builder setPrivacyNavReturnBtn(android.view.View v) {
            values.put("PrivacyNavReturnBtn", v);
            return this;
        }

        public Builder enableHintToast(boolean enable, android.widget.Toast toast) {
            values.put("enableHintToast", new Object[]{enable, toast});
            return this;
        }

        /** The app hands its own toast (which wraps a platform toast) as the hint. */
        public Builder enableHintToast(boolean enable, com.yy.mobile.ui.toast.Toast toast) {
            values.put("enableHintToast", new Object[]{enable, toast});
            return this;
        }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            customViews.add(view);
            if (callback != null) {
                callbacks.put(view, callback);
            }
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
