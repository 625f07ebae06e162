/*
 * Supplies the row layout item_follows_and_fans for multi-item entities whose type is 100; convert
 * binds no data, so rows appear exactly as the layout is inflated.
 */
package com.belnetec.underthemoon.logic.mine.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnetec.underthemoon.R

class FollowsAndFansProvider : BaseItemProvider<MultiItemEntity>() {

    override val itemViewType: Int get() {
        return 100
    }

    override val layoutId: Int get() {
        return R.layout.item_follows_and_fans
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
    }
}
