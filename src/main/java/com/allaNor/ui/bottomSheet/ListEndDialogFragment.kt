/*
 * Shows a list of BottomMenuModel entries in a bottom-sheet dialog and hands the tapped entry back
 * through the Fragment Result API. The nested Builder collects a callback key, type key, title,
 * icon and items. Its show method packs them into the fragment's arguments, and
 * setCallBackListener can register a listener on a host fragment under the same callback key.
 * onCreate unpacks the arguments and onViewCreated binds the header and feeds the items to
 * RvAdapterListDialog. A tap posts a result under the callback key and dismisses the dialog.
 */
package com.allaNor.ui.bottomSheet

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.core.base.BaseBottomSheetDialogFragment
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogListBinding

class ListEndDialogFragment :
    BaseBottomSheetDialogFragment<FragmentDialogListBinding>() {

    private var titleIcon: Int = 0
    private var callbackKey: String = "selfCallbackKey"
    private var typeKey: String = "typeKey"
    private var title = ""
    private var items: List<BottomMenuModel> = listOf()

    override fun getResourceLayoutId(): Int = R.layout.fragment_dialog_list

    override fun getGravity(): Int = Gravity.END

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys absent from the arguments fall back to empty strings, not to the field defaults, so
        // a dialog created without the Builder posts its result under an empty key.
        callbackKey = arguments?.getString("request_callback_data_key") ?: ""
        typeKey = arguments?.getString("type_passing_key") ?: ""
        title = arguments?.getString("bundle_header_title") ?: ""
        // A missing array gives an empty list, and any exception during the read or cast also
        // leaves the menu empty instead of crashing.
        @Suppress("UNCHECKED_CAST")
        items = try {
            (arguments?.getParcelableArray("bundle_data_value_key") ?: emptyArray<BottomMenuModel>()).toList()
                    as List<BottomMenuModel>
        } catch (e: Exception) {
            emptyList()
        }
        titleIcon = arguments?.getInt("bundle_header_icon") ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dataBinding.title = title
        dataBinding.icon = titleIcon

        // Zero means no icon was given, so the header image is only set for a real resource id.
        if (titleIcon > 0) {
            dataBinding.headerImageView.setImageResource(titleIcon)
        }

        dataBinding.list.adapter = adapter
        adapter.submitList(items)
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    val adapter by lazy {
        // The result carries the callback and type keys next to the tapped item, which sits under
        // bundle_data_value_key, the key setCallBackListener reads back.
        RvAdapterListDialog { _, item ->
            setFragmentResult(
                    callbackKey, bundleOf(
                        "request_callback_data_key" to callbackKey,
                        "type_passing_key" to typeKey,
                        "bundle_data_value_key" to item
                 )
            )
            dismissAllowingStateLoss()
        }
    }

    open class Builder {
        private var titleIcon: Int = 0
        private var callbackKey: String = "selfCallbackKey"
        private var typeKey: String = "typeKey"
        private var title = ""
        private var items: List<BottomMenuModel> = listOf()

        fun setCallBack(callback: String): Builder {
            this.callbackKey = callback
            return this
        }

        fun setType(type: String): Builder {
            this.typeKey = type
            return this
        }

        fun setTitle(title: String, titleIcon: Int): Builder {
            this.title = title
            this.titleIcon = titleIcon
            return this
        }

        fun setItems(items: List<BottomMenuModel>): Builder {
            this.items = items
            return this
        }

        fun setCallBackListener(
                fragment: Fragment,
                listener: BottomListDialogListener
        ): Builder {
            // Registers under whatever callbackKey is set at this moment, so setCallBack must be
            // called before this for the listener to receive the dialog's result; a result without
            // an item yields a default BottomMenuModel.
            fragment.setFragmentResultListener(callbackKey) { _, result ->
                val model = result.getParcelable<BottomMenuModel>("bundle_data_value_key")
                        ?: BottomMenuModel()
                listener.onBottomListListener(model)
            }
            return this
        }

        fun show(fragmentManager: FragmentManager) {
            val dialog = ListEndDialogFragment()
            // Items become an array so that bundleOf stores them as a Parcelable array, which
            // onCreate reads back with getParcelableArray.
            dialog.arguments = bundleOf(
                    "request_callback_data_key" to callbackKey,
                    "type_passing_key" to typeKey,
                    "bundle_header_title" to title,
                    "bundle_header_icon" to titleIcon,
                    "bundle_data_value_key" to items.toTypedArray()
            )

            dialog.show(fragmentManager, ListEndDialogFragment::class.java.simpleName)
        }
    }
}
