/*
 * Route path constants for amuse pages, each built by appending a segment to the AMUSE base path.
 */
package com.yy.mobile.router.url

const val AMUSE = "/GVJump/Jump/amuse"
/**
 * For example, this resolves to /GVJump/Jump/amuse/manager_user_list.
 */
const val AMUSE_MANAGER_USER_LIST = "$AMUSE/manager_user_list"
const val AMUSE_MANAGER_SWITCH_TEMPLATE = "$AMUSE/manager_switch_template" //管理员选择模板
const val AMUSE_MANAGER_TEMPLATE_DESCRIPTION = "$AMUSE/manager_template_description" //模板说明页面
const val AMUSE_MANAGER_USER_ONLINE = "$AMUSE/manager_user_online" //在麦用户
const val AMUSE_MANAGER_USER_ADD = "$AMUSE/manager_user_add" //添加管理员
