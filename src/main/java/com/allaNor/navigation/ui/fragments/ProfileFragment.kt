/*
 * Shows the user's profile screen and turns user actions into navigation requests that the view
 * model answers. A tap on the gear icon is passed to the view model. The view model's navigation
 * stream then either opens the settings screen with the customer id or starts a database sync
 * worker. Profile data is bound to the layout only while the view is resumed.
 */
package com.allaNor.navigation.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.core.utils.widget.StatusBarStyle
import com.core.worker.syncDb.SyncWorker
import com.lorsarix.R
import com.lorsarix.databinding.FragmentProfileViewBinding
import com.allaNor.navigation.dto.NavigationProfile
import com.allaNor.navigation.viewModels.ProfileViewModel
import com.allaNor.navigation.viewModels.ProfileViewModelImpl
import com.allaNor.setting.ui.SettingsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileViewBinding>() {

    override val resourceLayoutId: Int get() = R.layout.fragment_profile_view

    val viewModel: ProfileViewModel by viewModels<ProfileViewModelImpl>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment's lifecycle, so events arrive only while the fragment is at
        // least started. Navigation types other than these two do nothing.
        viewModel.observableNavigation().observe(this){ profile ->
            when(profile) {
                is NavigationProfile.Setting -> startActivity(
                    Intent(requireContext(), SettingsActivity()::class.java)
                        .putExtras(bundleOf("customer_id_key" to profile.customerId))
                )
                is NavigationProfile.SyncProcess -> {
                    SyncWorker.startSyncWorker(requireContext())
                }
                else -> {}
            }
        }
    }

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.Ignore

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This registers the view model on the fragment's own lifecycle, not the view's lifecycle.
        lifecycle.addObserver(viewModel)


        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view resumes and is cancelled on pause, so the
            // binding is refreshed only while the screen is in front.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.profileInfo().collect{
                    dataBinding.info = it
                }
            }
        }

        // The click asks the view model to navigate; the observer in onCreate then opens the
        // settings screen.
        dataBinding.profileViewGearImageView.setOnClickListener { viewModel.navigate(NavigationProfile.Setting()) }

    }

    companion object {
        fun newInstance() = ProfileFragment()
    }
}
