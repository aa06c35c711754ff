package com.yy.mobile.ui.sydedex.template

/**
 *  麦位模板配置数据
 */
class TemplateConfig {
}
