/*
 * Shows a project description as plain text under a toolbar whose back icon hands control to the
 * activity's back handling. The text is read from the fragment arguments under
 * projectDescriptionKey in onCreate and kept in projectDescription. It is then written to the text
 * view in onViewCreated, so the arguments must be set before the fragment is created.
 */
package com.allaNor.ui.projectDetails.fragments

import android.os.Bundle
import android.view.View

import com.core.base.BaseFragment
import com.core.utils.extension.initToolbar
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentProjectDescriptionBinding

const val projectDescriptionKey = "project_description"

class ProjectDescriptionFragment : BaseFragment<FragmentProjectDescriptionBinding>() {

    var projectDescription:String = ""
    override val statusBar: StatusBarStyle get() = StatusBarStyle.BlueStyle

    override val resourceLayoutId: Int get() = R.layout.fragment_project_description

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key or a null value leaves an empty description instead of failing, unlike
        // ProjectDescriptionFragmentArgs.fromBundle, which throws in both cases.
        projectDescription = arguments?.getString(projectDescriptionKey) ?: ""

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back icon only forwards to the activity's back handling, so what happens on leaving
        // this screen depends on the hosting activity.
        dataBinding.projectDescriptionToolbar.initToolbar(iconRes =  R.mipmap.icon_back, color = R.color.white) {
            requireActivity().onBackPressed()
        }

        dataBinding.tvProjectDescription.text = projectDescription
    }

}
