/*
 * Shows the found cameras in a recycler list, and CameraModel's diff callback decides which rows
 * change. Every row uses the same layout. Each view holder hands its item and the shared presenter
 * to the data binding, so the layout reads both.
 */
package com.allaNor.siteView.ui.connect.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.core.base.adapter.BaseRegularRecyclerListAdapter
import com.core.base.adapter.BaseRegularViewHolder
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemCameraFoundedItemBinding
import com.allaNor.siteView.ui.connect.entity.CameraModel
import com.allaNor.siteView.ui.connect.presenter.CameraConnectPresenter

class RvCameraConnectAdapter(
    val presenter: CameraConnectPresenter,
) : BaseRegularRecyclerListAdapter<CameraModel>(CameraModel.CameraConnectRVDiffUtil()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRegularViewHolder<CameraModel, out ViewDataBinding> {
        // viewType is ignored, since this list has only one row type.
        return CameraFoundedViewHolder(
            presenter,
            inflate(parent, R.layout.layout_item_camera_founded_item)
        )
    }

    class CameraFoundedViewHolder(
        private val presenter: CameraConnectPresenter,
        binding: ViewDataBinding
    ) : BaseRegularViewHolder<CameraModel, LayoutItemCameraFoundedItemBinding>(
        binding
    ) {
        @SuppressLint("SetTextI18n")
        override fun bindView(position: Int) {
            // item comes from the base view holder for the bound position; position is not used
            // here.
            binding.model = item
            binding.presenter = presenter
        }
    }
}
