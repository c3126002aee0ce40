package com.allaNor.siteView.ui.create.tips.adapter

import androidx.recyclerview.widget.DiffUtil
import com.allaNor.siteView.ui.create.tips.entity.RunTipModel

/**
 * Tips are the same row when they are of the same kind with the same title; the models are data
 * classes, so equal contents are equal models.
 */
class RunTipsDiffUtil : DiffUtil.ItemCallback<RunTipModel>() {
    override fun areItemsTheSame(oldItem: RunTipModel, newItem: RunTipModel): Boolean =
        oldItem.getModelType() == newItem.getModelType() && oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: RunTipModel, newItem: RunTipModel): Boolean =
        oldItem == newItem
}
