/*
 * Holds the observable state behind the account level card of a user profile: the score response,
 * the wealth and star shine scores, colours and backgrounds, the medal view models, relationship
 * flags and medal strings. All of it is exposed as observable fields for data binding. The
 * constructor sets only the friend, self and user id values, and the other fields keep their
 * initial values. medalJump reports a medal tap and opens its link. The two static binding
 * adapters load images with Glide and switch a FlexboxLayout between two alignment settings.
 */
package com.yy.mobile.ui.profile.user.item;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel;
import com.yy.mobile.util.FP;
import com.yy.lorranex.common.proto.YypNoble;
import app.core.CoreManager;

public class AccountLevelViewModel {
    
    public final ObservableField<YypNoble.PbGetUserScoreResp> mUserScore = new ObservableField<>();
    public final ObservableField<Integer> mWealthColor = new ObservableField<>();
    public final ObservableField<Integer> mStarShineColor = new ObservableField<>();

    public final ObservableField<Long> userId = new ObservableField<>();
    /**
     * The score strings start as "0", so bound text shows a number before any score is set.
     */
    public final ObservableField<String> mWealthScore = new ObservableField<>("0");
    public final ObservableField<String> mStarShineScore = new ObservableField<>("0");

    public final ObservableField<GradientDrawable> mWealthBg = new ObservableField<>();
    public final ObservableField<GradientDrawable> mStarShineBg = new ObservableField<>();

    public final ObservableList<UserMedalViewModel> mUserMedalViewModels = new ObservableArrayList<>();

    public final ObservableBoolean isFriend = new ObservableBoolean();
    public final ObservableBoolean isMember = new ObservableBoolean();
    public final ObservableBoolean isFollow = new ObservableBoolean();
    public final ObservableBoolean isMySelf = new ObservableBoolean();

    // 富豪勋章
    public final ObservableField<String> userWealthMedal = new ObservableField<>("");
    public final ObservableField<String> userStarShineMedal = new ObservableField<>("");

    public final ObservableBoolean showTwoColumns = new ObservableBoolean();

    public final ObservableField<String> justifyContent = new ObservableField<>("space_around");

    public AccountLevelViewModel(boolean isFriend, boolean isMySelf, long userId) {
        this.isFriend.set(isFriend);
        this.isMySelf.set(isMySelf);
        this.userId.set(userId);
    }

    /**
     * 跳转到达勋章详情
     */
    public void medalJump(long medId, String jumpUrl) {
        // A medal with an empty jump URL does nothing, and no statistics are reported. Otherwise
        // the medal id and the current userId are both reported as strings before navigating.
        if (!FP.empty(jumpUrl)) {
            CoreManager.getStatisticCore().reportMedalClick(String.valueOf(medId), String.valueOf(userId.get()));
            NavigationUtils.navTo(GarvaToApp.getContext(), jumpUrl);
        }
    }



    /**
     * Used for the imageUrl layout attribute: Glide loads the url into the view using the view's
     * own context.
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .into(imageView);
    }

    @BindingAdapter("justifyContent")
    public static void setJustifyContent(FlexboxLayout flexboxLayout, boolean isCenter) {
        // When true, the non-zero justify and align constants are applied, and when false both are
        // reset to 0.
        if (isCenter) {
            flexboxLayout.setJustifyContent(4);
            flexboxLayout.setAlignContent(3);
        } else {
            flexboxLayout.setJustifyContent(0);
            flexboxLayout.setAlignContent(0);
        }
    }

}
