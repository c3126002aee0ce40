/*
 * Holds the identity and processing status of one layer in a customer's project component, and
 * derives UI decisions from it: whether to offer a plan update, whether an error applies, whether
 * processing is still underway, and a string key. Equality, hashing and toString cover all twelve
 * constructor properties but not layerPermission, which is mutable and set after construction.
 */
package com.core.dto.info

import com.core.dto.enums.LayerType

class SelectedLayerInfo(
    val customerId: String,
    val projectId: String,
    val componentId: String,
    val layerName: String? = "",
    val layerType: Int = 0,
    val mlUuid: String? = "",
    val planSize: Int = 0,
    val activePlan: String? = "",
    val hasFailed: Boolean? = false,
    val isProcessed: Boolean = false,
    val hasInactiveProcessedPlans: Boolean? = false,
    val isDemo : Boolean? = false,
){
    /**
     * Starts false, so showUpdatePlanMenu returns false until a caller sets this.
     */
    var layerPermission:Boolean = false
    
    fun showUpdatePlanMenu():Boolean {
        // For example, permission true with planSize 2 gives false; the menu needs exactly one
        // plan.
        return layerPermission && (planSize == 1)
    }

    fun hasError():Boolean{
        // A null flag counts as false, so an error needs at least one flag explicitly true.
        return (hasFailed ?:false) || (hasInactiveProcessedPlans?:false)
    }
    
    fun isBim():Boolean{
        // layer type 2 marks a BIM layer
        return layerType == LayerType.Bim.value
    }

    fun isProcessing():Boolean{
        // The == false test excludes null: with activePlan "", planSize 1 and isProcessed false, a
        // null hasInactiveProcessedPlans gives false while false gives true.
        return activePlan.isNullOrEmpty() && planSize == 1 && !isProcessed && (hasInactiveProcessedPlans == false)
    }

    /**
     * A null activePlan prints as "null", e.g. "c1_k1_null_0_false_false"; projectId, layerName,
     * mlUuid, planSize and isDemo are left out, so unequal instances can share a key.
     */
    fun key():String = "${customerId}_${componentId}_${activePlan}_${layerType}_${isProcessed}_${hasError()}"

    companion object{
        /**
         * Ids and layerName are empty and layerType is 0; the other properties take their
         * constructor defaults.
         */
        fun empty(): SelectedLayerInfo = SelectedLayerInfo("","","","",0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedLayerInfo) return false

        if (this.customerId != other.customerId) return false
        if (this.projectId != other.projectId) return false
        if (this.componentId != other.componentId) return false
        if (this.layerName != other.layerName) return false
        if (this.layerType != other.layerType) return false
        if (this.mlUuid != other.mlUuid) return false
        if (this.planSize != other.planSize) return false
        if (this.activePlan != other.activePlan) return false
        if (this.hasFailed != other.hasFailed) return false
        if (this.isProcessed != other.isProcessed) return false
        if (this.hasInactiveProcessedPlans != other.hasInactiveProcessedPlans) return false
        if (this.isDemo != other.isDemo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = customerId.hashCode()
        result = 31 * result + projectId.hashCode()
        result = 31 * result + componentId.hashCode()
        result = 31 * result + (layerName?.hashCode() ?: 0)
        result = 31 * result + layerType.hashCode()
        result = 31 * result + (mlUuid?.hashCode() ?: 0)
        result = 31 * result + planSize.hashCode()
        result = 31 * result + (activePlan?.hashCode() ?: 0)
        result = 31 * result + (hasFailed?.hashCode() ?: 0)
        // Hashed as 1 or 0 because this property is non-nullable; equals compares the same value,
        // so the two stay consistent.
        result = 31 * result + (if (isProcessed) 1 else 0)
        result = 31 * result + (hasInactiveProcessedPlans?.hashCode() ?: 0)
        result = 31 * result + (isDemo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SelectedLayerInfo(customerId=$customerId, projectId=$projectId, componentId=$componentId, layerName=$layerName, layerType=$layerType, mlUuid=$mlUuid, planSize=$planSize, activePlan=$activePlan, hasFailed=$hasFailed, isProcessed=$isProcessed, hasInactiveProcessedPlans=$hasInactiveProcessedPlans, isDemo=$isDemo)"
    }

}
