package com.allaNor.ui.bottomSheet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.core.base.BaseBottomSheetDialogFragment
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogListBinding

class ActionPopupBottomSheetFragment : BaseBottomSheetDialogFragment<FragmentDialogListBinding>() {

    companion object {
        fun newInstance(
            title: String? = null,
            @DrawableRes titleIcon: Int = 0,
            items: List<BottomMenuModel>,
            itemSelected: (View, BottomMenuModel) -> Unit
        ) = ActionPopupBottomSheetFragment().apply {
            onItemSelected = itemSelected
            this.title = title
            this.titleIcon = titleIcon
            this.items = items
        }


        /**
         * Call it from any fragment
         *
         * @param callbackKey you can make any random unique key like: sharePopup, imagePopup
         * @param typeKey you can make any random unique key type to identify unique items, like you can make cameraClick
         * @param title possible title to be displayed
         * @param items selectable list of items
         * @param fragmentManager pass fragmentManager : parentFragmentManager or childFragmentManager
         */
        @JvmStatic
        fun show(callbackKey: String, typeKey: String, items: List<BottomMenuModel>, fragmentManager: FragmentManager, title: String = "") {
            // Delegates with no header icon; zero leaves the header image unset.
            show(callbackKey = callbackKey, typeKey = typeKey, headerTitle = title, titleIcon = 0, items = items, fragmentManager = fragmentManager)
        }

        /**
         * Show
         *
         * @param callbackKey you can make any random unique key like: sharePopup, imagePopup
         * @param typeKey you can make any random unique key type to identify unique items, like you can make cameraClick
         * @param headerTitle possible header title to be displayed
         * @param titleIcon possible header icon to be displayed inside dialog
         * @param items selectable list of items
         * @param fragmentManager pass fragmentManager : parentFragmentManager or childFragmentManager
         */
        @JvmStatic
        fun show(callbackKey: String, typeKey: String, headerTitle: String, titleIcon: Int, items: List<BottomMenuModel>, fragmentManager: FragmentManager) {
            val bsDialog = ActionPopupBottomSheetFragment()
            val bundle = Bundle()
            // These bundle keys must match the keys read in onCreate and written in the adapter
            // callback.
            bundle.putString("request_callback_data_key", callbackKey)
            bundle.putString("type_passing_key", typeKey)
            bundle.putInt("bundle_header_icon", titleIcon)
            bundle.putString("bundle_header_title", headerTitle)
            bundle.putParcelableArray("bundle_data_value_key", items.toTypedArray())
            bsDialog.arguments = bundle
            bsDialog.show(fragmentManager, ActionPopupBottomSheetFragment::class.java.simpleName)
        }

        /**
         * Show with result automatic callback
         *
         * @param headerTitle possible header title to be displayed
         * @param titleIcon possible header icon to be displayed inside dialog
         * @param items selectable list of items
         * @param fragmentManager pass fragmentManager : parentFragmentManager or childFragmentManager
         * @param callback result callback
         */
        @JvmStatic
        fun show(headerTitle: String = "", @DrawableRes titleIcon: Int = 0, items: List<BottomMenuModel>, fragmentManager: FragmentManager, callback: (BottomMenuModel) -> Unit) {
            val bsDialog = ActionPopupBottomSheetFragment()
            val bundle = Bundle()
            // The request key is fixed, so it must match the key the listener below is registered
            // for. The type key is a placeholder that no caller inspects.
            bundle.putString("request_callback_data_key", "selfCallbackKey")
            bundle.putString("type_passing_key", "typeKey")
            bundle.putInt("bundle_header_icon", titleIcon)
            bundle.putString("bundle_header_title", headerTitle)
            bundle.putParcelableArray("bundle_data_value_key", items.toTypedArray())
            bsDialog.arguments = bundle
            bsDialog.show(fragmentManager, ActionPopupBottomSheetFragment::class.java.simpleName)
            // The listener is registered after show() with this dialog as lifecycle owner, so the
            // result is delivered while it is started and the listener goes away once the dialog
            // is destroyed.
            bsDialog.setFragmentResultListener("selfCallbackKey") { requestKey, bundle1 ->
                if ("selfCallbackKey" == requestKey) {
                    // A missing or unreadable model in the result bundle is replaced by a default
                    // BottomMenuModel, so the callback always receives a non-null value.
                    callback(bundle1.getParcelable<BottomMenuModel>("bundle_data_value_key") ?: BottomMenuModel())
                } else {
                    println(":::::::::::::: callback selfCallbackKey :::: key $requestKey")
                }
            }
        }

        /**
         * Show with result automatic callback, without header icon
         *
         * @param headerTitle possible header title to be displayed
         * @param items selectable list of items
         * @param fragmentManager pass fragmentManager : parentFragmentManager or childFragmentManager
         * @param callback result callback
         */
        @JvmStatic
        fun show(headerTitle: String = "", items: List<BottomMenuModel>, fragmentManager: FragmentManager, callback: (BottomMenuModel) -> Unit) {
            // Passes zero as the icon, so no header image is drawn.
            show(headerTitle, 0, items, fragmentManager, callback)
        }

        /**
         * Simple usage
         * @param items selectable list of items
         * @param fragmentManager pass fragmentManager : parentFragmentManager or childFragmentManager
         * @param callback result callback
         */
        @JvmStatic
        fun show(items: List<BottomMenuModel>, fragmentManager: FragmentManager, callback: (BottomMenuModel) -> Unit) {
            // Shows the sheet with no title and no icon.
            show(headerTitle = "", titleIcon = 0, items = items, fragmentManager = fragmentManager, callback = callback)
        }
    }

    /**
     * [onItemSelected] Needs if we use this dialog as a simple mode, encapsulating in dialog and returning data in lambda (builder patter)
     */
    lateinit var onItemSelected: (View, BottomMenuModel) -> Unit
    var callbackKey: String = ""
    var typeKey: String = ""
    var title: String? = null

    @DrawableRes
    var titleIcon: Int = 0

    val adapter by lazy {
        RvAdapterListDialog { view: View, bottomDialogModel: BottomMenuModel ->
            // firing callback
            if (callbackKey.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("request_callback_data_key", callbackKey)
                bundle.putString("type_passing_key", typeKey)
                bundle.putParcelable("bundle_data_value_key", bottomDialogModel)
                setFragmentResult(callbackKey, bundle)
            } else if (::onItemSelected.isInitialized) {
                onItemSelected(view, bottomDialogModel)
            }
            // Dismissal is delayed 300 ms after the callback fires. It allows state loss so a
            // dismissal that lands after the host saved its state does not throw.
            Handler(Looper.getMainLooper()).postDelayed({
                dismissAllowingStateLoss()
            }, 300)
        }
    }
    var items: List<BottomMenuModel> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments turn into empty strings, which select the lambda path.
        callbackKey = arguments?.getString("request_callback_data_key") ?: ""
        typeKey = arguments?.getString("type_passing_key") ?: ""
        // Only the argument-based path reads title, icon and items from the bundle; newInstance()
        // sets these fields directly and passes no arguments. Without this guard the fields it set
        // would be overwritten with empty values.
        if (callbackKey.isNotEmpty()) {
            title = arguments?.getString("bundle_header_title") ?: ""
            titleIcon = arguments?.getInt("bundle_header_icon") ?: 0
            items =
                try {
                    (arguments?.getParcelableArray("bundle_data_value_key") ?: arrayOf<BottomMenuModel>()).toList() as List<BottomMenuModel>
                } catch (ex: Exception) {
                    emptyList()
                }
        } else if (!::onItemSelected.isInitialized) {
            // A sheet rebuilt by the system after newInstance() has no items and no lambda left.
            dismissAllowingStateLoss()
        }
    }

    override fun getResourceLayoutId(): Int = R.layout.fragment_dialog_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dataBinding.title = title ?: ""
        dataBinding.icon = titleIcon
        // Only a positive id is applied; zero keeps the layout's default image.
        if (titleIcon > 0) {
            dataBinding.headerImageView.setImageResource(titleIcon)
        }
        dataBinding.list.adapter = adapter
        // The list is submitted once when the view is created, from the field filled either by
        // newInstance() or by onCreate.
        adapter.submitList(items)
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }
}
