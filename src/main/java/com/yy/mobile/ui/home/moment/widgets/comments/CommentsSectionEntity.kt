/*
 * Models one row of the sectioned comment list: a section header, a comment item or a load-more
 * toggle, each built by its own constructor. Equality and hashing use the comment, item type,
 * expanded flag and section index, so toggles for different sections stay distinct.
 */
package com.yy.mobile.ui.home.moment.widgets.comments

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.SectionMultiEntity
import com.yy.spf.proto.SpfAsyncdynamic

class CommentsSectionEntity :
    SectionMultiEntity<SpfAsyncdynamic.CommentShowInfo>, MultiItemEntity {
    //是否展开
    private var isExpanded = false

    /**
     * Headers keep the default 0 because their constructor sets no type.
     */
    internal var itemType: Int = 0

    //当前的评论
    var comment: SpfAsyncdynamic.CommentShowInfo? = null

    //当前列表列的index
    private var sectionIndex = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so subclasses never compare equal.
        if (null == other || other.javaClass != CommentsSectionEntity::class.java) return false
        val temp = other as CommentsSectionEntity
        if (comment != temp.comment) return false
        if (itemType != temp.itemType) return false
        if (isExpanded != temp.isExpanded) return false
        if (sectionIndex != temp.sectionIndex) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // Hashing uses the same fields as equals; e.g. a collapsed type 2 toggle for section 3
        // with no comment gives 0, then 2, then 31*2+1237=1299, then 31*1299+3=40272.
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + itemType
        result = 31 * result + isExpanded.hashCode()
        result = 31 * result + sectionIndex.hashCode()
        return result
    }

    override fun getItemType(): Int = itemType

    fun setIsExpanded(isExpanded: Boolean) {
        this.isExpanded = isExpanded
    }

    //header
    constructor(isHeader: Boolean, head: String, comment: SpfAsyncdynamic.CommentShowInfo?) : super(isHeader, head) {
        this.comment = comment
    }

    //comment
    constructor(itemType: Int,  comment: SpfAsyncdynamic.CommentShowInfo?) : super(comment) {
        this.comment = comment
        this.itemType = itemType
    }


    //load more
    constructor(itemType: Int, isExpanded: Boolean, sectionIndex: Int) : super(null) {
        this.isExpanded = isExpanded
        this.itemType = itemType
        this.sectionIndex = sectionIndex
    }

    val expandStatus: Boolean
        get() = isExpanded
    val section: Int
        get() = sectionIndex

}
