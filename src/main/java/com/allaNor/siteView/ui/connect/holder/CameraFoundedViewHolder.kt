/*
 * Binds one CameraModel row by handing the row's model and the shared CameraConnectPresenter to
 * the data-binding layout, so the layout's own expressions can read the camera fields and call
 * back into the presenter.
 */
package com.allaNor.siteView.ui.connect.holder

import android.annotation.SuppressLint

import androidx.databinding.ViewDataBinding

import com.core.base.adapter.BaseRegularViewHolder
import com.lorsarix.databinding.LayoutItemCameraFoundedItemBinding
import com.allaNor.siteView.ui.connect.entity.CameraModel
import com.allaNor.siteView.ui.connect.presenter.CameraConnectPresenter

class CameraFoundedViewHolder(
    private val presenter: CameraConnectPresenter,
    binding: ViewDataBinding
) : BaseRegularViewHolder<CameraModel, LayoutItemCameraFoundedItemBinding>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bindView(position: Int) {
        // Assigning the binding variables is the whole bind step; any text or click wiring lives
        // in the layout's expressions.
        binding.model = item
        binding.presenter = presenter
    }
}
