/*
 * Audience seat binding whose bindView only defers to BaseAmuseSeatBinding, keeping its default
 * drawing.
 */
package com.yy.mobile.ui.sydedex.template.amuse.adapter

import com.chad.library.adapter.base.BaseViewHolder

/**
 * 观众视图的交互
 */
class AudienceViewBiding : BaseAmuseSeatBinding() {

    override fun bindView(helper: BaseViewHolder, item: AmuseEntity) {
        super.bindView(helper, item)
    }
}
