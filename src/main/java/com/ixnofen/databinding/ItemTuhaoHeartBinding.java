/*
 * Abstract binding for the item_tuhao_heart layout. It keeps five view references supplied by the
 * generated subclass and one bindable TuhaoItem, set through setTuhaoItem and read back through
 * getTuhaoItem.
 */
package com.ixnofen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.mobile.image.CircleImageView;
import com.yy.lorranex.common.proto.YypXdsh;

public abstract class ItemTuhaoHeartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView heartIco;

  @NonNull
  public final TextView score;

  @NonNull
  public final CircleImageView portrait;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView tuhaoNick;

  /**
   * Public. A direct assignment changes what getTuhaoItem returns but requests no rebind.
   */
  @Bindable
  public YypXdsh.TuhaoItem mTuhaoItem;

  /**
   * Arguments follow declaration order. ItemTuhaoHeartBindingImpl fills them from slots 4, 1, 3, 2
   * and 5 of its bindings array.
   */
  public ItemTuhaoHeartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView heartIco, TextView score, CircleImageView portrait, TextView rank,
      TextView tuhaoNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heartIco = heartIco;
    this.score = score;
    this.portrait = portrait;
    this.rank = rank;
    this.tuhaoNick = tuhaoNick;
  }

  public abstract void setTuhaoItem(@Nullable YypXdsh.TuhaoItem tuhaoItem);

  @Nullable
  public YypXdsh.TuhaoItem getTuhaoItem() {
    return mTuhaoItem;
  }
}
