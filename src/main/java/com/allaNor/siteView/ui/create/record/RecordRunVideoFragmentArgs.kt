/*
 * Holds the arguments for the record-run video screen and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. The two to-methods write every field, and the
 * companion's from-methods read each key back. When reading, missing optional keys get defaults,
 * and a missing plan_key or previous_run_key throws, so anything written by toBundle reads back
 * through fromBundle field for field. Plan is stored as Parcelable or Serializable, depending on
 * which interface its class implements, tested at run time.
 */
package com.allaNor.siteView.ui.create.record

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.core.dto.tables.Plan
import java.io.Serializable

/**
 * planKey and previousRunKey have no default and are the only required arguments. The three id
 * strings default to the text "null", not a null reference, so absence must be tested by comparing
 * with that text.
 */
data class RecordRunVideoFragmentArgs(
    val planKey: Plan?,
    val previousRunKey: Array<String>?,
    val customerIdKey: String? = "null",
    val projectIdKey: String? = "null",
    val bundleComponentKey: String? = "null",
    val positionX: Float = 0.0f,
    val positionY: Float = 0.0f,
    val outdoor: Boolean = false
) {
    /**
     * Writes all eight fields, nulls included, so fromBundle's containsKey checks all pass for a
     * bundle built here and no default is applied.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("bundle_component_key", this.bundleComponentKey)
        // Parcelable is tested before Serializable, so a Plan class implementing both is stored as
        // Parcelable. The test is on the class, so the branch is the same whether planKey is null
        // or not.
        if (Parcelable::class.java.isAssignableFrom(Plan::class.java)) {
            result.putParcelable("plan_key", this.planKey as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Plan::class.java)) {
            result.putSerializable("plan_key", this.planKey as Serializable?)
        } else {
            // Reached only if Plan implements neither interface, in which case no Bundle is
            // returned.
            throw UnsupportedOperationException("${Plan::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putFloat("position_x", this.positionX)
        result.putFloat("position_y", this.positionY)
        result.putBoolean("outdoor", this.outdoor)
        result.putStringArray("previous_run_key", this.previousRunKey)
        return result
    }

    /**
     * Uses the same keys and the same Plan branch as toBundle. A null planKey or previousRunKey is
     * stored as a present key holding null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("customer_id_key", this.customerIdKey)
        result.set("project_id_key", this.projectIdKey)
        result.set("bundle_component_key", this.bundleComponentKey)
        if (Parcelable::class.java.isAssignableFrom(Plan::class.java)) {
            result.set("plan_key", this.planKey as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Plan::class.java)) {
            result.set("plan_key", this.planKey as Serializable?)
        } else {
            throw UnsupportedOperationException("${Plan::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        result.set("position_x", this.positionX)
        result.set("position_y", this.positionY)
        result.set("outdoor", this.outdoor)
        result.set("previous_run_key", this.previousRunKey)
        return result
    }

    companion object {
        /**
         * Reads each key only if it is present. A present key holding null is passed through: a
         * bundle with plan_key mapped to null yields planKey == null, not an error.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecordRunVideoFragmentArgs {
            // Setting the bundle's class loader before the first read lets a Parcelable Plan be
            // rebuilt with the classes that define it.
            val customerIdKey: String?
            bundle.classLoader = RecordRunVideoFragmentArgs::class.java.classLoader
            if (bundle.containsKey("customer_id_key")) {
                customerIdKey = bundle.getString("customer_id_key")
            } else {
                // The text "null" is used here, although getString would give a real null for a
                // missing key.
                customerIdKey = "null"
            }

            val projectIdKey: String?
            if (bundle.containsKey("project_id_key")) {
                projectIdKey = bundle.getString("project_id_key")
            } else {
                projectIdKey = "null"
            }

            val bundleComponentKey: String?
            if (bundle.containsKey("bundle_component_key")) {
                bundleComponentKey = bundle.getString("bundle_component_key")
            } else {
                bundleComponentKey = "null"
            }

            val planKey: Plan?
            if (bundle.containsKey("plan_key")) {
                // The interface check repeats here, so a Plan that cannot be stored fails with
                // UnsupportedOperationException before any cast.
                if (!Parcelable::class.java.isAssignableFrom(Plan::class.java) && !Serializable::class.java.isAssignableFrom(
                        Plan::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${Plan::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // The untyped get plus a cast accepts either storage form written by toBundle. A
                // value of another type fails here with ClassCastException.
                planKey = bundle["plan_key"] as Plan?
            } else {
                throw IllegalArgumentException("Required argument \"plan_key\" is missing and does not have an android:defaultValue")
            }

            val positionX: Float
            // Bundle.getFloat returns a primitive, so unlike fromSavedStateHandle there is no null
            // value to reject here.
            if (bundle.containsKey("position_x")) {
                positionX = bundle.getFloat("position_x")
            } else {
                positionX = 0.0f
            }

            val positionY: Float
            if (bundle.containsKey("position_y")) {
                positionY = bundle.getFloat("position_y")
            } else {
                positionY = 0.0f
            }

            val outdoor: Boolean
            if (bundle.containsKey("outdoor")) {
                outdoor = bundle.getBoolean("outdoor")
            } else {
                outdoor = false
            }

            val previousRunKey: Array<String>?
            if (bundle.containsKey("previous_run_key")) {
                // A present key holding null gives a null array, which the constructor accepts.
                previousRunKey = bundle.getStringArray("previous_run_key")
            } else {
                throw IllegalArgumentException("Required argument \"previous_run_key\" is missing and does not have an android:defaultValue")
            }

            return RecordRunVideoFragmentArgs(
                planKey,
                previousRunKey,
                customerIdKey,
                projectIdKey,
                bundleComponentKey,
                positionX,
                positionY,
                outdoor
            )
        }

        /**
         * Mirrors fromBundle against a SavedStateHandle. Floats and booleans are read as nullable
         * boxes, so a key that is present but holds null throws instead of defaulting.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RecordRunVideoFragmentArgs {
            val customerIdKey: String?
            val projectIdKey: String?
            val bundleComponentKey: String?
            val planKey: Plan?
            val positionX: Float
            val positionY: Float
            val outdoor: Boolean
            val previousRunKey: Array<String>?
            if (savedStateHandle.contains("customer_id_key")) {
                customerIdKey = savedStateHandle.get<String?>("customer_id_key")
            } else {
                customerIdKey = "null"
            }

            if (savedStateHandle.contains("project_id_key")) {
                projectIdKey = savedStateHandle.get<String?>("project_id_key")
            } else {
                projectIdKey = "null"
            }

            if (savedStateHandle.contains("bundle_component_key")) {
                bundleComponentKey = savedStateHandle.get<String?>("bundle_component_key")
            } else {
                bundleComponentKey = "null"
            }

            if (savedStateHandle.contains("plan_key")) {
                if (!Parcelable::class.java.isAssignableFrom(Plan::class.java) && !Serializable::class.java.isAssignableFrom(
                        Plan::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${Plan::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                planKey = savedStateHandle.get<Plan?>("plan_key")
            } else {
                throw IllegalArgumentException("Required argument \"plan_key\" is missing and does not have an android:defaultValue")
            }

            if (savedStateHandle.contains("position_x")) {
                // Example: a handle with position_x set to null throws here, while a handle
                // without position_x yields 0.0f.
                val _positionX = savedStateHandle.get<Float?>("position_x")
                    ?: throw IllegalArgumentException("Argument \"position_x\" of type float does not support null values")
                positionX = _positionX
            } else {
                positionX = 0.0f
            }

            if (savedStateHandle.contains("position_y")) {
                val _positionY = savedStateHandle.get<Float?>("position_y")
                    ?: throw IllegalArgumentException("Argument \"position_y\" of type float does not support null values")
                positionY = _positionY
            } else {
                positionY = 0.0f
            }

            if (savedStateHandle.contains("outdoor")) {
                val _outdoor = savedStateHandle.get<Boolean?>("outdoor")
                    ?: throw IllegalArgumentException("Argument \"outdoor\" of type boolean does not support null values")
                outdoor = _outdoor
            } else {
                outdoor = false
            }

            if (savedStateHandle.contains("previous_run_key")) {
                // As in fromBundle, a present key holding a null array is accepted.
                previousRunKey = savedStateHandle.get<Array<String>?>("previous_run_key")
            } else {
                throw IllegalArgumentException("Required argument \"previous_run_key\" is missing and does not have an android:defaultValue")
            }

            return RecordRunVideoFragmentArgs(
                planKey,
                previousRunKey,
                customerIdKey,
                projectIdKey,
                bundleComponentKey,
                positionX,
                positionY,
                outdoor
            )
        }
    }
}
