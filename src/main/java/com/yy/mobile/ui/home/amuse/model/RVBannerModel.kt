package com.yy.mobile.ui.home.amuse.model

import com.yy.lorranex.common.proto.rank.YypRank
import com.yy.magerpage.model.widget.BaseWidgetModel

/**
 * A hot-rank banner as a widget of the amuse page: the rank item that RVBannerMagicView shows
 * (its image, name and top avatars).
 */
class RVBannerModel : BaseWidgetModel() {
    var banner: YypRank.PbHotRankItem? = null

    init {
        setType(TYPE)
    }

    companion object {
        const val TYPE = "RV_BANNER"
    }
}
