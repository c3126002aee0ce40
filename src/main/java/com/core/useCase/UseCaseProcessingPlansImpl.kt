/*
 * Fetches the plans named in a list from the API for one customer and project, saves the processed
 * components returned alongside them, then marks each plan with its component's flags and stores
 * only plans that are both processed and active. invoke runs the steps in order: components are
 * mapped by serverId before plans are marked. Each step runs on the IO dispatcher inside
 * runCatching, and getOrThrow passes a step's failure up so invoke returns it as a failed Result.
 * The returned number counts plans that were skipped, not stored.
 */
package com.core.useCase

import com.core.api.ApiPlan
import com.core.db.DaoComponent
import com.core.db.DaoPlan
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.requestModel.toBaseRequest
import com.core.dto.responseModel.ProcessingPLans
import com.core.dto.tables.Component
import com.core.dto.tables.Plan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UseCaseProcessingPlansImpl(
    private val apiPlan: ApiPlan,
    private val daoPlan: DaoPlan,
    private val daoComponent: DaoComponent,
) : UseCaseProcessingPlans {

    override suspend fun invoke(
        customerId: String,
        projectId: String,
        processingPlans: List<String>,
    ): Result<Int> = withContext(Dispatchers.IO) {
        runCatching {
            // An empty list skips the API call and yields 0.
            if (processingPlans.isNotEmpty()) {
                //get plans from api
                val request = ProcessingPLans(processingPlans).toBaseRequest()
                val result = apiPlan.planProcessing(customerId, projectId, request)
                // With empty data no components are saved, even when included has entries.
                if (result.data.isNotEmpty()) {
                    // create components
                    val included = result.included
                    val processComponents = processComponents(customerId, projectId, included)
                        .getOrThrow()
                    // Process plans
                    val plans = processPlans(
                        customerId,
                        projectId,
                        result.data,
                        processComponents.first,
                        processComponents.second,
                    )
                        .getOrThrow()
                    // Counts skipped plans: of three plans with one inactive, two are stored and 1
                    // is returned.
                    var count = 0
                    // store plans whose parent component are active
                    plans.forEach { plan ->
                        if (plan.isProcessed && plan.active) {
                            daoPlan.insertOrUpdate(plan)
                        } else {
                            count++
                        }
                    }
                    return@runCatching count
                }
            }
            // Reached for an empty input list or an empty data list.
            return@runCatching 0
        }
    }

    private suspend fun processComponents(
        customerId: String,
        projectId: String,
        included: List<BaseEntity>?,
    ): Result<Pair<HashMap<String, Boolean>, HashMap<String, Boolean>>> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // Both maps are keyed by component serverId; the first holds whether the component
                // has neither failed nor an inactive processed plan, the second its processed
                // flag.
                val hashMapOfProcessedComponent = hashMapOf<String, Boolean>()
                val hashMapOfProcessedComponentFlag = hashMapOf<String, Boolean>()
                val components = mutableListOf<Component>()
                // Get components from included
                included?.onEach { baseEntity ->
                    if (baseEntity is Component && baseEntity.isProcessed == true) {
                        baseEntity.apply {
                            this.customerId = customerId
                            this.projectId = projectId
                        }
                        val isActiveComponent = !baseEntity.hasFailed &&
                                !baseEntity.hasInactiveProcessedPlan
                        hashMapOfProcessedComponent[baseEntity.serverId] = isActiveComponent
                        hashMapOfProcessedComponentFlag[baseEntity.serverId] =
                            baseEntity.isProcessed ?: false
                        components.add(baseEntity)
                    }
                }
                // Called even when the list is empty.
                daoComponent.insertOrUpdate(components)
                return@runCatching Pair(
                    hashMapOfProcessedComponent, hashMapOfProcessedComponentFlag
                )
            }
        }
    }

    private suspend fun processPlans(
        customerId: String,
        projectId: String,
        data: List<BaseEntity>,
        activeMap: HashMap<String, Boolean>,
        processedMap: HashMap<String, Boolean>,
    ): Result<List<Plan>> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val list = data.filterIsInstance<Plan>()
                val plans = mutableListOf<Plan>()

                list.forEach { plan ->
                    val componentId = (plan.relationships["Component"] as List<String>?)?.firstOrNull()
                    if (!componentId.isNullOrEmpty()) {
                        plan.apply {
                            plan.componentId = componentId
                            // An empty map leaves the plan's own flag as it came from the API;
                            // otherwise a component absent from the map gives false, so the plan
                            // is skipped.
                            if (activeMap.isNotEmpty())
                                plan.active = activeMap[componentId] ?: false
                            if (processedMap.isNotEmpty())
                                plan.isProcessed = processedMap[componentId] ?: false
                        }
                    }
                    val userId = (plan.relationships["User"] as List<String>?)?.firstOrNull()
                    if (!userId.isNullOrEmpty()) {
                        plan.apply {
                            plan.userId = userId
                        }
                    }
                    // Every plan gets the ids, whether or not it is linked to a component.
                    plan.customerId = customerId
                    plan.projectId = projectId
                    plans.add(plan)
                }
                // Returns every plan, including ones that will not be stored.
                plans
            }
        }
    }
}
