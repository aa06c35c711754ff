/*
 * Abstract binding for the item_heart_anchor layout. It holds the three views handed over by the
 * generated subclass and one bindable ChannelUserInfo, which the subclass's setChannelUserInfo
 * assigns and schedules for rebinding.
 */
package com.ixnofen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.mobile.image.CircleImageView;
import com.garvato.business.channel.ChannelUserInfo;

public abstract class ItemHeartAnchorBinding extends ViewDataBinding {
  @NonNull
  public final TextView nick;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CircleImageView selectCircle;

  @Bindable
  public ChannelUserInfo mChannelUserInfo;

  /**
   * _localFieldCount sizes the observable-field tracking in ViewDataBinding.
   * ItemHeartAnchorBindingImpl passes 0.
   */
  public ItemHeartAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nick, CircleImageView avatar, CircleImageView selectCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nick = nick;
    this.avatar = avatar;
    this.selectCircle = selectCircle;
  }

  public abstract void setChannelUserInfo(@Nullable ChannelUserInfo channelUserInfo);
}
