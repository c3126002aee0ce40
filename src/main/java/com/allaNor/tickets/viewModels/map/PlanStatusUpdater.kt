package com.allaNor.tickets.viewModels.map

import androidx.lifecycle.viewModelScope
import com.core.dto.tables.Plan
import com.allaNor.tickets.dto.LayerStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Updates the UI state based on plan loading status.
 *
 * This function handles three scenarios:
 * 1. Plan has failed: Sets UI to Error state
 * 2. Plan is null (no layers available): Sets UI to Empty state, carrying whether the user may manage layers
 * 3. Plan is valid: No state update
 *
 * @param plan The plan to check status for (may be null or failed)
 * @return The job running the status update
 */
fun MapViewModelImpl.setPlanStatus(plan: Plan?): Job = viewModelScope.launch {
    when {
        // A plan that is present but failed sets Error and leaves isLoading untouched, unlike the
        // null branch.
        plan?.hasFailed == true -> {
            _uiState.update { state ->
                state.copy(status = LayerStatus.Error())
            }
        }

        plan == null -> {
            // If the permission lookup fails, this falls back to false, so the Empty state never
            // offers layer management.
            val canManage = useCase.canManageLayer(_customerId, _projectId).getOrNull() ?: false
            _uiState.update { state ->
                state.copy(status = LayerStatus.Empty(canManage))
            }
        }
    }
}
