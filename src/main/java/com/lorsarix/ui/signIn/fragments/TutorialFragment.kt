/*
 * Shows the sign-in tutorial pager and sends the user on to mail check or account creation, while
 * copying view-model state into the layout's loading and merging flags. onCreate subscribes to the
 * activity-scoped SignInViewModel before calling requestValidate, so its results reach those
 * observers. onViewCreated then wires the pager, tab indicator, environment spinner and buttons.
 * The loading field keeps the flag across view recreation, and the base-class progress and error
 * hooks feed the same flag or start an offline-login check. A debug dialog turns a typed host into
 * the Vagrant environment URL.
 */
package com.lorsarix.ui.signIn.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.core.base.BaseFragment
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.AppEnvironment
import com.core.dto.enums.ErrorType
import com.core.utils.extension.safeNavigate
import com.core.utils.widget.EditTextCustom
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.BuildConfig
import com.lorsarix.R
import com.lorsarix.databinding.FragmentTutorialBinding
import com.lorsarix.ui.SettingManager
import com.lorsarix.ui.signIn.adapter.TutorialAdapter
import com.lorsarix.ui.signIn.dto.TutorialModel
import com.lorsarix.ui.signIn.viewModel.SignInViewModel
import com.lorsarix.ui.signIn.viewModel.SignInViewModelImpl
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class TutorialFragment : Hilt_TutorialFragment<FragmentTutorialBinding>() {

    override val resourceLayoutId: Int
        get() = R.layout.fragment_tutorial
    override val statusBar: StatusBarStyle get() = StatusBarStyle.WhiteStyle

    @Inject
    lateinit var settingManager: SettingManager

    /**
     * The spinner shows this list in order, so a position from onItemSelected indexes straight
     * back into it, and the stored environment's key is used as that position.
     */
    val items: List<AppEnvironment> = AppEnvironment.getAllEnvironments()
    /**
     * Scoped to the activity, so the other sign-in fragments share this instance and its state.
     */
    val viewModel: SignInViewModel by activityViewModels<SignInViewModelImpl>()

    /**
     * Starts true so the overlay stays up until the onboarding observer or hideProgress clears it.
     */
    private var loading = true
    private var merging = false
    private val adapter: TutorialAdapter by lazy { TutorialAdapter(tutorialData()) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loading = true

        viewModel.showingOnBoarding.observe(this) {
            Timber.d("------ getShowingOnBoarding $it")
            // Null counts as true, so a null or true value clears loading, and only an explicit
            // false keeps the overlay visible.
            loading = !(it ?: true)
            dataBinding.loading = loading
        }

        viewModel.mergeDatabaseLayoutObservable().observe(this){
            Timber.d("------ mergeDatabaseLayoutObservable $it")
            // Null counts as not merging.
            merging = it ?: false
            dataBinding.merging = merging
        }

        // Any emission opens the dialog, and the emitted value is ignored.
        viewModel.observableBaseUrlSetDebug().observe(this) {
            showBaseUrlDialog()
        }

        initViewModel(viewModel)


        // Issued after all observers are attached, so whatever it triggers is delivered to them.
        viewModel.requestValidate(isTablet())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is new on each view creation, so the cached flag is reapplied; merging is
        // reset and stays false until the merge observable next emits.
        dataBinding.loading = loading
        dataBinding.merging = false
        dataBinding.pagerTutorial.adapter = adapter
        dataBinding.isTestable = BuildConfig.isTestable
        dataBinding.spinnerTestableEnvironment.adapter = ArrayAdapter(requireContext(), R.layout.layout_item_spinner_title, items)

        val environment = settingManager.getEnvironment()
        // A programmatic selection can still fire onItemSelected, which the spinnerTouched guard
        // ignores.
        dataBinding.spinnerTestableEnvironment.setSelection(environment.key, false)

        dataBinding.spinnerTestableEnvironment.setOnTouchListener{_, _ ->
            spinnerTouched = true
            // Returning false lets the spinner still handle the touch and open its list.
            false
        }

        dataBinding.spinnerTestableEnvironment.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if(spinnerTouched){
                    // The flag is cleared at once so later programmatic selections do not change
                    // the environment.
                    spinnerTouched = false
                    viewModel.requestChangeEnvironment(environment = items[position])
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }


        // The empty configuration just creates one tab per page, and those tabs drive the
        // selection listener below.
        TabLayoutMediator(dataBinding.tabTutorial, dataBinding.pagerTutorial) { _, _ -> }.attach()

        val apiKey = settingManager.apiKey
        // The selection listener is added afterwards and does not report the first slide, so it is
        // reported here when no API key is stored.
        if (apiKey.isEmpty()) {
            viewModel.onTutorialSliderDisplayed(0)
        }

        setupTutorialSelectedListener()

        dataBinding.loginTutorialButton.setOnDelayClickListener {
            findNavController().safeNavigate(TutorialFragmentDirections.actionCheckMail())
        }

        // Offered only when no user email is stored.
        dataBinding.newAccountButton.visibility = if (settingManager.userEmail.isEmpty()) View.VISIBLE else View.GONE
        dataBinding.newAccountButton.setOnDelayClickListener {
            viewModel.submitEvent(AnalyticEvent.EVENT_PRESSED_CREATE_ACCOUNT)
            findNavController().safeNavigate(TutorialFragmentDirections.actionCreateAccount())
        }
    }

    // Set by a touch so that only selections made by the user change the environment
    private var spinnerTouched:Boolean = false

    private fun setupTutorialSelectedListener() {
        dataBinding.tabTutorial.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewModel.onTutorialSliderDisplayed(tab?.position)
            }

        })
    }

    override fun showProgress(tag: String) {
        super.showProgress(tag)
        loading = true
        dataBinding.loading = loading
    }

    /**
     * Like showProgress, this pushes the flag to the binding so the loading overlay is hidden.
     */
    override fun hideProgress(tag: String) {
        super.hideProgress(tag)
        loading = false
        dataBinding.loading = loading
    }

    override fun showError(tag: String, error: String, type: ErrorType) {
        super.showError(tag, error, type)
        // After any error shown by the base class, the view model is asked to check for an offline
        // login.
        viewModel.requestCheckOfflineLogin()
    }

    /**
     * One slide is built per title in the string array. If reading it throws, the error is logged
     * and the slides built so far are returned, possibly none.
     */
    private fun tutorialData(): List<TutorialModel> {
        val data = ArrayList<TutorialModel>()
        try {
            val titles = resources.getStringArray(R.array.tutorial_array)

            for (i in titles.indices) {
                val type = titles[i]
                // Index 0 and any index above 5 get the first image, so a seventh title would
                // reuse slider_first.
                val image = when (i) {
                    1 -> R.mipmap.slider_second
                    2 -> R.mipmap.slider_third
                    3 -> R.mipmap.slider_forth
                    4 -> R.mipmap.slider_fifth
                    5 -> R.mipmap.slider_sixth
                    else -> R.mipmap.slider_first
                }
                data.add(TutorialModel(type, image))
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
        return data
    }


    private fun showBaseUrlDialog() {
        val baseUrlInput = EditTextCustom(requireContext())
        baseUrlInput.setHint("192.168.1.10")
        baseUrlInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
        baseUrlInput.setTextColor(Color.BLACK)

        AlertDialog.Builder(requireContext())
            .setTitle("custom destination")
            .setMessage("please add your device IP here as the new destination.")
            .setView(baseUrlInput)
            .setNegativeButton(R.string.dialog_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(R.string.save) { dialog, _ ->
                var text = baseUrlInput.text?.toString() ?: ""
                if (text.isNotEmpty()) {

                    if (!text.startsWith("http://") && !text.startsWith("https://")) {
                        text = "http://$text"
                    }
                    text += if(!text.endsWith("/")) "/" else ""

                    // Empty input skips this, but the dialog is still dismissed.
                    viewModel.requestChangeEnvironment(environment = AppEnvironment.Vagrant, url = text)
                }
                dialog.dismiss()
            }
            .setCancelable(true)
            .show()

    }
}
