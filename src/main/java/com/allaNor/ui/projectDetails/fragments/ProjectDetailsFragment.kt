/*
 * Shows one project's details for a customer: header info, counts of users, groups and forms, and
 * a list of typed fields. The customer and project ids are read from the arguments in onCreate,
 * and onViewCreated asks the view model for the project. LiveData observers registered in onCreate
 * fill the binding as data arrives. Each project update rewires the row click handlers. These open
 * the description or ticket-location screens through the nav controller, open the website in an
 * external browser, or show a React page when a network is available. The toolbar is configured by
 * the hosting activity only when it implements NavigationListener.
 */
package com.allaNor.ui.projectDetails.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.core.dto.relation.ProjectCustomer
import com.core.utils.extension.checkUrl
import com.core.utils.extension.getQuantityString
import com.core.utils.extension.isNetworkAvailable
import com.core.utils.extension.openLinkInExternalBrowser
import com.core.utils.extension.safeNavigate
import com.core.utils.extension.setSingleClickListener
import com.core.utils.extension.setTransition
import com.core.utils.extension.showMessage
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentProjectDetailsBinding
import com.allaNor.navigation.listeners.NavigationListener
import com.allaNor.reactNative.dto.NavigationReact
import com.allaNor.reactNative.dto.ReactPage
import com.allaNor.reactNative.dto.show
import com.allaNor.ui.projectDetails.ProjectDetailsViewModel
import com.allaNor.ui.projectDetails.ProjectDetailsViewModelImpl
import com.allaNor.ui.projectDetails.adapter.RvAdapterProjectTypedFields
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bundle keys for screen arguments; customerIdKey and projectIdKey equal the literal keys this
 * file reads and ProjectDetailsFragmentDirections writes.
 */
const val bundleTypeKey:String = "type_passing_key"
const val bundleItemKey = "bundle_unique_value_key"
const val bundleDataKey = "bundle_data_value_key"
const val bundleCallbackKey = "request_callback_data_key"
const val componentIdKey = "component_id_key"
const val ticketUUIDKey = "ticket_uuid_key"
const val editableKey    = "is_editable_key"
const val createdByMeKey = "creator_is_me"
const val statusIdKey    = "status_id_key"
const val customerTypeKey = "customer_type_key"

const val uuidKey        = "uuid_key"
const val planIdKey      = "plan_id_key"
const val comparePlanIdKey      = "compare_plan_id_key"

const val latitudeKey    = "latitude_key"
const val longitudeKey   = "longitude_key"
const val titleKey       = "title_key"
const val parentUUIDKey  = "parent_uuid_key"
const val parentIdKey    = "parent_id_key"
const val customerIdKey  = "customer_id_key"
const val projectIdKey   = "project_id_key"

const val disableProject = 909090

@AndroidEntryPoint
class ProjectDetailsFragment : Hilt_ProjectDetailsFragment<FragmentProjectDetailsBinding>() {

    /**
     * The instance is ProjectDetailsViewModelImpl, but this fragment uses it only through the
     * ProjectDetailsViewModel type.
     */
    val viewModel: ProjectDetailsViewModel by viewModels<ProjectDetailsViewModelImpl>()
    override val statusBar: StatusBarStyle get() = StatusBarStyle.BackgroundStyle

    override val resourceLayoutId: Int get() = R.layout.fragment_project_details

    var listener: NavigationListener? = null
    var customerId: String = ""
    var projectId: String = ""
    val adapter by lazy { RvAdapterProjectTypedFields(childFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Makes the view model observe this fragment's lifecycle, so it receives the fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        setTransition()

        // These literals match customerIdKey and projectIdKey; a missing argument yields an empty
        // id rather than an error, and that id is still sent to requestProjectInfo.
        customerId = arguments?.getString("customer_id_key") ?: ""
        projectId = arguments?.getString("project_id_key") ?: ""

        // Observers here use the fragment itself as owner, not viewLifecycleOwner, so they are
        // registered once per fragment instance; a null project is ignored.
        viewModel.projectDetails.observe(this) { project -> project?.apply { setProjectInfo(this) } }

        // Each count is passed both as the quantity and as its text, for example 3 and "3",
        // alongside a separate zero-count string resource.
        viewModel.usersCount.observe(this) {
            dataBinding.projectDetailsInfo.tvNumOfUsers.text = requireContext().getQuantityString(
                R.plurals.users_count_plural,
                R.string.users_count_zero,
                it,
                it.toString()
            )
        }

        viewModel.groupsCount.observe(this) {
            dataBinding.projectDetailsInfo.tvNumOfGroups.text = requireContext().getQuantityString(
                R.plurals.groups_count_plural,
                R.string.groups_count_zero,
                it,
                it.toString()
            )
        }

        viewModel.formsCount.observe(this) {
            dataBinding.projectDetailsInfo.tvNumOfForms.text = requireContext().getQuantityString(
                R.plurals.forms_count_plural,
                R.string.forms_count_zero,
                it,
                it.toString()
            )
        }

        initViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // listener is assigned in onAttach, which runs before this; a host that is not a
        // NavigationListener leaves the toolbar unconfigured.
        listener?.projectMenuToolbarHandler(
            dataBinding.projectDetailsToolbar,
            R.color.blue_active
        )

        // The lazily created adapter lives as long as the fragment and is attached again to each
        // new RecyclerView.
        dataBinding.projectDetailsInfo.recyclerViewTypedFields.adapter = adapter

        // Called on every view creation, so returning to this screen requests the project again.
        viewModel.requestProjectInfo(customerId, projectId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationListener) listener = context
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the activity once detached.
        listener = null
    }

    /**
     * Runs on every projectDetails emission, setting the click handlers again and rebinding all
     * data from the latest project.
     */
    private fun setProjectInfo(project: ProjectCustomer) {
        dataBinding.projectDetailsInfo.apply {
            llProjectUsers.setSingleClickListener { navigateToReactNativeActivity(ReactPage.UsersList) }
            llProjectGroups.setSingleClickListener { navigateToReactNativeActivity(ReactPage.Groups) }
            llProjectForms.setSingleClickListener { navigateToReactNativeActivity(ReactPage.Forms) }
            // Uses the ids taken from the fragment arguments, not values from the project object.
            llShowTicketWithGps.setSingleClickListener {
                findNavController().safeNavigate(ProjectDetailsFragmentDirections.actionTicketLocationDialogFragment(
                        customerId,
                        projectId
                    )
                )
            }
            llProjectDescription.setSingleClickListener {
                // A null or empty description makes this row do nothing.
                val description = project.project.description.orEmpty()
                if (description.isNotEmpty()) {
                    findNavController().safeNavigate(ProjectDetailsFragmentDirections.projectDetailsStart(description)
                    )
                }
            }
            llProjectWebsite.setSingleClickListener {
                // The URL is taken from the displayed text, and an empty value skips the request,
                // but the observer below is still replaced.
                val website = tvProjectWebsite.text?.toString().orEmpty()
                if (website.isNotEmpty()) viewModel.requestOpenUrlInExternalBrowser(checkUrl(website))
                // The observer is registered on every click; the previous one is removed first so
                // only one observer stays on the LiveData for the view lifecycle.
                viewModel.openUrlInExternalBrowser.removeObservers(viewLifecycleOwner)
                viewModel.openUrlInExternalBrowser.observe(viewLifecycleOwner) {
                    it?.let { url -> context?.openLinkInExternalBrowser(url) }
                }
            }
            editProject.setSingleClickListener { navigateToReactNativeActivity(ReactPage.ProjectEdit) }

            // Resubmits the full typed-field list built from the latest project on each update.
            adapter.submitList(project.projectTypedFields())
            // Derived from the project and the current userIdentity, like editable below; both
            // only feed binding variables.
            val adminPermission = project.administrationPermission(viewModel.userIdentity)

            dataBinding.project = project.project
            dataBinding.subcontractor = project.customer.customerPermission.subcontractor
            dataBinding.editable = project.editable(viewModel.userIdentity)
            dataBinding.permission = adminPermission
        }
    }

    private fun navigateToReactNativeActivity(navigationItem: ReactPage) {
        // Offline, a message is shown and no page opens.
        if (!requireContext().isNetworkAvailable()) dataBinding.showMessage(getString(R.string.error_offline_not_work), R.string.dialog_ok)
        else {
            // Only these four pages map to a destination; any other ReactPage gives null, so
            // nothing is shown.
            when (navigationItem) {
                ReactPage.Groups -> NavigationReact.Groups(customerId, projectId)
                ReactPage.Forms -> NavigationReact.Forms(customerId, projectId)
                ReactPage.UsersList -> NavigationReact.Users(customerId, projectId)
                ReactPage.ProjectEdit -> NavigationReact.EditProject(customerId, projectId)
                else -> null
            }?.show(parentFragmentManager)
        }
    }

}
