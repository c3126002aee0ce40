/*
 * Shows a list of BottomDialogModel items in a bottom sheet and reports the tapped one in one of
 * two ways. When the arguments hold a non-empty callback key, onCreate reads the items and header
 * from the arguments, and the choice is sent as a fragment result under that key; the show()
 * overloads build such arguments. Otherwise newInstance() sets the items, header and a lambda
 * directly on the instance, and the choice goes to that lambda. Either way, the adapter's click
 * handler delivers the choice first and dismisses the sheet 300 ms later.
 */
package com.allaNor.ui.bottomSheet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.core.base.BaseBottomSheetDialogFragment
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogListBinding

class ListDialogFragment : BaseBottomSheetDialogFragment<FragmentDialogListBinding>() {
    /**
     * Built on first access, which happens in onViewCreated when the list is bound.
     */
    val adapter by lazy {
        RvAdapterListDialog { v, menuModel ->
            // The list shows each item through the menu row; the item picked is the one behind it.
            val model = items.first { it.uniqueId == menuModel.uniqueId }
            if (callbackKey.isNotEmpty()) {
                // The keys match the ones read in onCreate and in the listener of the callback
                // show(), so the receiver gets the callback and type keys back alongside the
                // model.
                setFragmentResult(callbackKey, Bundle().apply {
                    putString("request_callback_data_key", callbackKey)
                    putString("type_passing_key", typeKey)
                    putParcelable("bundle_data_value_key", model)
                })
            } else {
                onItemSelected.invoke(v, model)
            }
            // Closes the sheet 300 ms after delivery. dismissAllowingStateLoss does not throw if
            // the host's state was saved within that delay.
            Handler(Looper.getMainLooper()).postDelayed({ dismissAllowingStateLoss() }, 300L)
        }
    }

    /**
     * Set only through newInstance(). It is not stored in the arguments, so a dialog recreated by
     * the system loses it.
     */
    lateinit var onItemSelected: (v: View, model: BottomDialogModel) -> Unit
    var title: String? = null
    @DrawableRes
    var titleIcon: Int = 0
    var callbackKey: String = ""
    var typeKey: String = ""
    var items: List<BottomDialogModel> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callbackKey = arguments?.getString("request_callback_data_key") ?: ""
        typeKey = arguments?.getString("type_passing_key") ?: ""

        // Header and items come from the arguments only when the result is delivered through a callback key
        if (callbackKey.isNotEmpty()) {
            title = arguments?.getString("bundle_header_title") ?: ""
            // Bundle.getInt returns 0 when the key is absent, as with the callback show()
            // overload, which adds no icon.
            titleIcon = arguments?.getInt("bundle_header_icon") ?: 0

            try {
                // The array comes back typed as Parcelable. Any exception while reading it leaves
                // the list empty.
                val parcelList: List<Parcelable> =
                    arguments?.getParcelableArray("bundle_data_value_key")?.toList()
                        ?: listOf()
                items = parcelList as List<BottomDialogModel>
            } catch (e: Exception) {
                items = listOf()
            }
        } else if (!::onItemSelected.isInitialized) {
            // A dialog rebuilt by the system after newInstance() has no items and no lambda left.
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dataBinding.apply {
            setTitle(this@ListDialogFragment.title ?: "")
            setIcon(titleIcon)

            // An icon of 0 means none, so the header image is set only for a positive resource id.
            if (titleIcon > 0)
                headerImageView.setImageResource(titleIcon)

            list.adapter = adapter
            // Each item becomes a BottomMenuModel with the same uniqueId, which the click handler
            // uses to find the source item again.
            adapter.submitList(items.map {
                BottomMenuModel(it.uniqueId, it.imageResource, it.imageResourceColor, 0, it.titleColor, it.subtitle, it.subtitleColor, it.title)
            })
        }
    }

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun getResourceLayoutId() = R.layout.fragment_dialog_list


    companion object {

        /**
         * Delegates to the next overload with no header icon.
         */
        @JvmStatic
        fun show(callbackKey: String, typeKey: String, items: List<BottomDialogModel>,
                 fragmentManager: FragmentManager, title: String = "") {
            show(
                callbackKey,
                typeKey,
                title,
                0,
                items,
                fragmentManager
            )
        }

        @JvmStatic
        fun show(callbackKey: String, typeKey: String, headerTitle: String, @DrawableRes titleIcon: Int,
                 items: List<BottomDialogModel>,
                 fragmentManager: FragmentManager) {
            ListDialogFragment().apply {
                val bundle: Bundle? = Bundle()
                bundle?.putString("request_callback_data_key", callbackKey)
                bundle?.putString("type_passing_key", typeKey)
                bundle?.putInt("bundle_header_icon", titleIcon)
                bundle?.putString("bundle_header_title", headerTitle)
                bundle?.putParcelableArray("bundle_data_value_key", items.toTypedArray())
                arguments = bundle
            }.show(fragmentManager, ListDialogFragment::class.java.simpleName)
        }

        /**
         * Shows the dialog and passes the selected item to [callback] through a fragment result.
         */
        @JvmStatic
        fun show(headerTitle: String, items: List<BottomDialogModel>,
                 fragmentManager: FragmentManager,
                 callback: (model: BottomDialogModel) -> Unit) {
            // Fixed key: both setFragmentResult in the click handler and this listener go through
            // the dialog's parent FragmentManager, and the listener handles only results under
            // this key.
            val selfCallbackKey = "selfCallbackKey"
            ListDialogFragment().apply {
                val bundle = Bundle().apply {
                    putString("request_callback_data_key", selfCallbackKey)
                    putString("type_passing_key", "typeKey")
                    putString("bundle_header_title", headerTitle)
                    putParcelableArray("bundle_data_value_key", items.toTypedArray())
                }
                arguments = bundle
                show(fragmentManager, ListDialogFragment::class.java.simpleName)

                setFragmentResultListener(selfCallbackKey) { key, resultBundle ->
                    if (selfCallbackKey == key) {
                        // If the model is absent, the callback gets a default BottomDialogModel
                        // (id 0, empty title).
                        val model = resultBundle.getParcelable<BottomDialogModel>(
                            "bundle_data_value_key"
                        ) ?: BottomDialogModel()
                        callback.invoke(model)
                    } else {
                        println(":::::::::::::: callback selfCallbackKey :::: key $key")
                    }
                }
            }
        }


        /**
         * Leaves callbackKey empty, so onCreate keeps these values instead of reading arguments.
         * After the system recreates the dialog they are gone, and onCreate dismisses it.
         */
        fun newInstance(title: String? = null,
                        @DrawableRes titleIcon: Int = 0,
                        items: List<BottomDialogModel>,
                        itemSelected: (v: View, model: BottomDialogModel) -> Unit) = ListDialogFragment().apply {
            onItemSelected = itemSelected
            this.title = title
            this.titleIcon = titleIcon
            this.items = items
        }
    }
}
