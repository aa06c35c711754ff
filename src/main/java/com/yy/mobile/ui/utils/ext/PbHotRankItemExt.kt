/*
 * Converts hot-rank protobuf items into ChannelTabGroup beans, one group per item, each holding
 * one ChannelTab per tops entry.
 */
package com.yy.mobile.ui.utils.ext

import app.amuse.rank.ChannelTab
import app.amuse.rank.ChannelTabGroup
import com.yy.mobile.util.FP
import com.yy.lorranex.common.proto.rank.YypRank

/**
 * @description WEB 接口返回Pb序列化javabean 转本地定义bean
 * */
fun List<YypRank.PbHotRankItem>?.changeYypToLocalBean(): List<ChannelTabGroup> {
    // A null list yields an empty list.
    return mutableListOf<ChannelTabGroup>().apply {
        this@changeYypToLocalBean?.forEach {
            // Copies name, imageUrl, linkUrl and textColor into title, subtitle, key and url, in
            // that order.
            add(ChannelTabGroup().apply {
                title = it.name
                subtitle = it.imageUrl
                key = it.linkUrl
                url = it.textColor
                // items is left unset when the tops list is empty. Otherwise each entry's id and
                // url become name and label, with null replaced by an empty string.
                if (!FP.empty(it.topsList)) {
                    items = mutableListOf<ChannelTab>().apply {
                        repeat(it.topsList.size) { i ->
                            add(ChannelTab().apply {
                                name = it.topsList[i]?.id ?: ""
                                label = it.topsList[i].url ?: ""
                            })
                        }
                    }
                }
            })
        }
    }
}
