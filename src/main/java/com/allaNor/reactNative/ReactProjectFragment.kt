/*
 * Shows a view model's screen and reacts to its live streams. A back-to-native signal closes the
 * fragment. A layer-processing request starts either the BIM or the plan processing service. A
 * sync request launches the sync worker, and errors are shown as messages. All observers are
 * registered in onCreate with the fragment as lifecycle owner.
 */
package com.allaNor.reactNative

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.core.dto.enums.LayerType
import com.core.services.BimProcessingService
import com.core.services.PlanProcessingService
import com.core.utils.exception.message
import com.core.worker.syncDb.SyncWorker
import com.allaNor.reactNative.dto.LayerInfoRN
import com.allaNor.reactNative.viewModel.ReactProjectViewModel
import com.allaNor.reactNative.viewModel.ReactProjectViewModelImpl
import timber.log.Timber

class ReactProjectFragment : Hilt_ReactProjectFragment<ReactProjectViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.observableBackToNative().observe(this) {
            dismissAllowingStateLoss()
        }

        viewModel.layerProcessing().observe(this) { layerInfo ->
            Timber.d(">>>>>>>>>>>>>>>>>>>>>> layerProcessing $layerInfo")
            // Null emissions are ignored.
            layerInfo ?: return@observe

            // Bim layers always start the BIM service, even with an empty id list; other types
            // start plan processing only when ids is non-empty, otherwise nothing happens.
            if (layerInfo.layerType == LayerType.Bim){
                startBimProcessing(layerInfo)
            }else if (layerInfo.ids.isNotEmpty()){
                // start processing
                startPlanProcessing(layerInfo)
            }

        }

        viewModel.observableSync().observe(this){
            SyncWorker.startSyncWorker(requireContext(), it)
        }

        viewModel.errorHandler().observe(this) {
            it.message(requireContext())
        }

    }

    private fun startPlanProcessing(layerInfo: LayerInfoRN){

        requireActivity().startService(Intent(requireContext(), PlanProcessingService::class.java).apply {
            putExtra("customer_id_key", layerInfo.customerId)
            putExtra("project_id_key", layerInfo.projectId)
            // The ids travel under a service-specific key: "plan_id_key" here,
            // "bundle_bim_model_id" for BIM.
            putStringArrayListExtra("plan_id_key", layerInfo.ids)
        })

    }
    private fun startBimProcessing(layerInfo: LayerInfoRN){

        requireActivity().startService(Intent(requireContext(), BimProcessingService::class.java).apply {
            putExtra("customer_id_key", layerInfo.customerId)
            putExtra("project_id_key", layerInfo.projectId)
            putStringArrayListExtra("bundle_bim_model_id", layerInfo.ids)
        })

    }


    override val viewModelClass: Class<ReactProjectViewModel>
        get() = ReactProjectViewModel::class.java
    /**
     * The view model is created as the implementation class while viewModelClass reports the
     * interface type.
     */
    override fun lazyFactory(): Lazy<ReactProjectViewModel> = viewModels<ReactProjectViewModelImpl>()
}
