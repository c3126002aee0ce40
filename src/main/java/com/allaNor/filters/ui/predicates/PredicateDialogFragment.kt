/*
 * Shows a dialog that lists the predicates of one criteria type and returns the user's choice. A
 * caller opens it through one of the two show functions, which put the current predicate and
 * criteria into arguments. onCreate reads those arguments back, and onViewCreated fills the list.
 * Tapping an item posts a fragment result under a shared key and dismisses the dialog. Only the
 * callback overload registers a listener for that result, so only that path reports a choice back.
 */
package com.allaNor.filters.ui.predicates

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.core.base.BaseDialogFragment
import com.core.dto.enums.CriteriaType
import com.core.dto.enums.Predicate
import com.core.utils.extension.initToolbar
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogPredicateBinding
import com.allaNor.filters.dto.NavigationFilterCriteriaDetails
import com.allaNor.filters.ui.adapter.RvAdapterPredicate

class PredicateDialogFragment : BaseDialogFragment<FragmentDialogPredicateBinding>() {

    var criteria: CriteriaType = CriteriaType.Assigned
    /**
     * This initial value is replaced in onCreate once the arguments are read.
     */
    var selected: Predicate = criteria.defaultPredicate()

    val adapter: RvAdapterPredicate by lazy { RvAdapterPredicate() }

    companion object {
        @JvmStatic
        fun show(
            type: CriteriaType, selected: Predicate,
            fragmentManager: FragmentManager
        ) {
            val fragment = PredicateDialogFragment()
            val bundle = Bundle()
            // These argument keys must match the ones onCreate reads, or the dialog falls back to
            // its defaults.
            bundle.putParcelable("bundle_data_value_key", selected)
            bundle.putParcelable("bundle_criteria_type_key", type)
            fragment.arguments = bundle
            fragment.show(fragmentManager, javaClass.simpleName)
        }

        @JvmStatic
        fun show(
            navigation: NavigationFilterCriteriaDetails.PredicateNav,
            fragmentManager: FragmentManager,
            callback: (Predicate) -> Unit
        ) {
            val fragment = PredicateDialogFragment()

            val criteria = navigation.criteria

            val bundle = Bundle()
            bundle.putParcelable("bundle_data_value_key", navigation.predicate)
            bundle.putParcelable("bundle_criteria_type_key", criteria)
            fragment.arguments = bundle

            fragment.show(fragmentManager, PredicateDialogFragment::class.java.simpleName)

            // Falls back to the criteria's default predicate when no value was returned
            fragment.setFragmentResultListener("filter_predicate_callback_key") { _, bundle ->
                val predicate = bundle.getString("filter_predicate_data_key")
                    ?: criteria.defaultPredicate().value

                callback(Predicate[predicate])
            }
        }
    }

    override val statusBar: StatusBarStyle get() {
        return StatusBarStyle.WhiteStyle
    }

    override fun dialogStyle(): DialogStyle {
        return DialogStyle.TabletEnd
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments, the dialog uses Assigned and that type's default predicate.
        criteria = arguments?.getParcelable<CriteriaType>("bundle_criteria_type_key")
            ?: CriteriaType.Assigned

        selected = arguments?.getParcelable<Predicate>("bundle_data_value_key")
            ?: criteria.defaultPredicate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.apply {

            title = criteria.title(requireContext())

            // Back closes the dialog without posting a result, so the callback is not invoked.
            predicateToolbar.initToolbar(R.mipmap.icon_back, R.color.blue_text) {
                this@PredicateDialogFragment.dismissAllowingStateLoss()
            }

            predicateRecyclerView.adapter = adapter

            adapter.addSelectItemListener { item: Predicate ->
                val bundle = Bundle()
                // The value sent back is whatever String criteria.selected produces for the tapped
                // item, under the key the listener in show reads.
                bundle.putString("filter_predicate_data_key", criteria.selected(item))
                setFragmentResult("filter_predicate_callback_key", bundle)
                dismissAllowingStateLoss()
            }

            // Each item is marked by reference identity (===) against selected, not by equals.
            adapter.submitList(criteria.predicates()) { it === selected }
        }
    }

    override val resourceLayoutId: Int get() {
        return R.layout.fragment_dialog_predicate
    }
}
