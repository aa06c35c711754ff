/*
 * Holds one medal shown on the user card as observable fields that the layout can bind to.
 * Equality and hashing use icon, text, link and id but not order, so two medals that differ only
 * in position count as the same. A click listener interface passes the link and medal id back to
 * the dialog.
 */
package com.yy.mobile.ui.widget.dialog.userinfo;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import java.util.Objects;

public class UserMedalViewModel extends BaseObservable implements Cloneable {

    public final ObservableField<String> medalIcon = new ObservableField<>();
    public final ObservableField<String> medalStr = new ObservableField<>();
    public final ObservableField<String> jumpUrl = new ObservableField<>();//跳转链接
    public final ObservableField<Integer> order = new ObservableField<>(0);
    public final ObservableField<Long> medalId = new ObservableField<>(0L);

    public UserMedalViewModel(String medalIcon, String medalStr, String jumpUrl) {
        // Defaults medalId to 0, and then order to 0 through the next constructor.
        this(medalIcon, medalStr, jumpUrl, 0);
    }

    public UserMedalViewModel(String medalIcon, String medalStr, String jumpUrl, long medalId) {
        this(medalIcon, medalStr, jumpUrl, medalId, 0);
    }

    public UserMedalViewModel(String medalIcon, String medalStr, String jumpUrl, long medalId, Integer order) {
        this.medalIcon.set(medalIcon);
        this.medalStr.set(medalStr);
        this.jumpUrl.set(jumpUrl);
        this.order.set(order);
        this.medalId.set(medalId);
    }

    public long getMedalId() {
        return medalId.get();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Non-medal objects fall back to the inherited identity check.
        if (obj instanceof UserMedalViewModel) {
            UserMedalViewModel model = (UserMedalViewModel) obj;
            return Objects.equals(this.medalIcon.get(), model.medalIcon.get())
                && Objects.equals(this.medalStr.get(), model.medalStr.get())
                && Objects.equals(this.jumpUrl.get(), model.jumpUrl.get())
                && Objects.equals(this.medalId.get(), model.medalId.get());
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal medals share a hash code.
        return Objects.hash(medalIcon.get(), medalStr.get(), jumpUrl.get(), medalId.get());
    }

    public interface OnMedalItemClickListener {
        void onItemClick(String jumpUrl, long medalId);
    }
}
