/*
 * Tells the user that a project menu feature is unavailable. It reads the ProjectMenuType passed
 * under project_menu and uses its title for the toolbar. It then builds an EmptyStatus with a
 * select action and, when the type has a feature URL, a learn-more link. The toolbar button pops
 * back to the previous destination.
 */
package com.allaNor.navigation.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.core.base.BaseFragment
import com.core.utils.extension.initToolbar
import com.core.utils.extension.setTransition
import com.core.utils.widget.StatusBarStyle
import com.core.widget.emptyPage.Action
import com.core.widget.emptyPage.ActionType
import com.core.widget.emptyPage.Description
import com.core.widget.emptyPage.EmptyStatus
import com.lorsarix.R
import com.lorsarix.databinding.FragmentPricingPlanBinding
import com.allaNor.navigation.dto.ProjectMenuType

class PricingPlanFragment : BaseFragment<FragmentPricingPlanBinding>() {

    private var projectMenu = ProjectMenuType.ProjectReports

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the same project_menu key that PricingPlanFragmentArgs writes; without it the
        // screen falls back to ProjectReports.
        projectMenu = arguments?.getParcelable<ProjectMenuType>("project_menu") ?: ProjectMenuType.ProjectReports
        setTransition()
    }

    override val resourceLayoutId: Int
        get() = R.layout.fragment_pricing_plan

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.BackgroundStyle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val projectMenuName = getString(projectMenu.title)
        dataBinding.pricingToolbar.title = projectMenuName
        dataBinding.pricingToolbar.initToolbar(
            color = R.color.blue_idle
        ) {
            findNavController().popBackStack()
        }
        val action = Action(type = ActionType.Select, title = R.string.feature_not_available_action)
        // An empty feature URL gives a null description. Otherwise the localized learn text gets
        // the menu name formatted into it and the URL as its link.
        val description = if (projectMenu.featureUrl().isNotEmpty()){
            Description(
                title = String.format(getString(R.string.feature_not_available_learn), projectMenuName),
                link = projectMenu.featureUrl()
            )
        } else null
        val status = EmptyStatus(
            title = R.string.feature_not_available,
            content = R.string.feature_not_available_description,
            icon = R.drawable.icon_not_available_feature,
            action = action,
            description = description
        )
        dataBinding.pricingStatus.setPageStatus(status)
    }


}
