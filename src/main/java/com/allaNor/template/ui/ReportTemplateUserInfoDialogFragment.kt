/*
 * A centered dialog lists the users tied to a report template, lets the person pick a project
 * member for an entry through a nested selection dialog, and hands the template back to whoever
 * opened it. show() puts a result key, the customer and project ids and the template into the
 * arguments. Adapter clicks go to the view model, whose selected-users stream opens
 * ReportTemplateUserSelectDialogFragment. That dialog's pick returns under userCallBack and goes
 * into updateUsers. OK sends viewModel.template() under the caller's result key.
 */
package com.allaNor.template.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.core.dto.ReportTemplate
import com.core.dto.dbViews.ViewProjectMemberShip
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogReportTemplateInfoBinding
import com.lorsarix.ui.dialog.adapter.RvAdapterTemplateUser
import com.allaNor.template.viewModels.ReportTemplateUsersViewModel
import com.allaNor.template.viewModels.ReportTemplateUsersViewModelImpl
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportTemplateUserInfoDialogFragment : Hilt_ReportTemplateUserInfoDialogFragment<FragmentDialogReportTemplateInfoBinding>() {

    companion object {

        @JvmStatic
        fun show(callBack: String, customerId: String, projectId: String, template: ReportTemplate, fragmentManager: FragmentManager): ReportTemplateUserInfoDialogFragment {
            val fragment = ReportTemplateUserInfoDialogFragment()
            val bundle = Bundle()
            bundle.putString("bundle_callback_key", callBack)
            bundle.putString("customer_id_key", customerId)
            bundle.putString("project_id_key", projectId)
            bundle.putParcelable("bundle_template_id_key", template)
            fragment.arguments = bundle
            fragment.show(fragmentManager, ReportTemplateUserInfoDialogFragment::class.java.simpleName)
            return fragment
        }
    }

    /**
     * Replaced in onCreate by the key from the arguments, so results go to whichever key the
     * opener chose.
     */
    private var callBack = "report_template_call_back"
    /**
     * Request key shared with the nested selection dialog: it is passed to that dialog's show and
     * listened for in onCreate, so both sides must use the same key.
     */
    private val userCallBack: String = "user_template_select_call_back"

    val viewModel: ReportTemplateUsersViewModel by viewModels<ReportTemplateUsersViewModelImpl>()
    val adapter: RvAdapterTemplateUser by lazy {
        RvAdapterTemplateUser(
            { pos, uniqueId -> viewModel.userSelected(pos, uniqueId) },
            { key, token -> viewModel.updateToken(key, token) }
        )
    }


    override fun dialogStyle(): DialogStyle = DialogStyle.Center

    override val statusBar: StatusBarStyle get() = StatusBarStyle.WhiteStyle


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets the view model react to this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        callBack = arguments?.getString("bundle_callback_key") ?: ""
        // The nested dialog is shown on parentFragmentManager, and this listener is on the same
        // manager, so its result reaches here. A bundle without a user is ignored.
        setFragmentResultListener(userCallBack) { _, bundle ->
            val key: Int = bundle.getInt("bundle_selected_item_Key")
            val user: ViewProjectMemberShip? = bundle.getParcelable("selected_id_key")
            if (user != null) {
                viewModel.updateUsers(key, user)
            }
        }
        viewModel.observableSelectedUsers().observe(this) { data ->
            val userKey = data.extraValue as String
            val pos = data.extraValue2 as Int
            ReportTemplateUserSelectDialogFragment.show(userCallBack, data.customerId, data.projectId, userKey, pos, parentFragmentManager)
        }
        viewModel.observableUsersTemplate().observe(this) {
            adapter.submitList(it ?: emptyList())
        }
        viewModel.observableClose().observe(this) {
            // dismissAllowingStateLoss still closes the dialog after its state has been saved,
            // without throwing.
            dismissAllowingStateLoss()
        }
    }

    override val resourceLayoutId: Int get() = R.layout.fragment_dialog_report_template_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.cancelButton.setOnDelayClickListener {
            dismissAllowingStateLoss()
        }

        dataBinding.okButton.setOnDelayClickListener {
            val bundle = Bundle()
            // The result carries the template as the view model holds it at the moment OK is
            // pressed, including updated users.
            bundle.putParcelable("bundle_data_value_key", viewModel.template())
            setFragmentResult(callBack, bundle)
            dismissAllowingStateLoss()
        }
        dataBinding.rvTemplateUsers.adapter = adapter
    }
}
