/*
 * Lists how far a role's permissions reach, from none to the whole channel tree, as protobuf enum
 * values 0 to 3. A Wire adapter decodes them through fromValue.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 *  角色权限的作用范围
 */
enum class RoleScope(override val value: Int) : WireEnum {
  RS_NONE(0),
  /**
   * 仅当前频道
   */
  RS_CURRENT_CHANNEL(1),
  /**
   * 当前频道及其子频道
   */
  RS_CURRENT_AND_CHILD_CHANNEL(2),
  /**
   * 整个频道树
   */
  RS_WHOLE_CHANNEL(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RoleScope> = object : EnumAdapter<RoleScope>(RoleScope::class, Syntax.PROTO_3, RS_NONE) {
      override fun fromValue(value: Int): RoleScope? = RoleScope.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): RoleScope? = when (value) {
      0 -> RS_NONE
      1 -> RS_CURRENT_CHANNEL
      2 -> RS_CURRENT_AND_CHILD_CHANNEL
      3 -> RS_WHOLE_CHANNEL
      else -> null
    }
  }
}
