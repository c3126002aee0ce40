/*
 * Holds the four navigation arguments for the schedule chart screen: three required strings and a
 * nullable OptionsScheduleModel. It converts them to and from a Bundle or a SavedStateHandle.
 * Writers and readers must use the same four string keys, including the capital K in
 * "bundle_subject_Key", or a value written by one is reported missing by the other. The model is
 * stored as Parcelable if its class implements Parcelable, otherwise as Serializable, and
 * otherwise an UnsupportedOperationException is thrown. Readers reject any absent key and any null
 * string, but accept a present model key whose value is null.
 */
package com.allaNor.schedule.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.allaNor.schedule.dto.settings.OptionsScheduleModel
import java.io.Serializable

/**
 * The three string properties are non-null, so the readers must reject nulls before calling this
 * constructor; only bundleSubjectKey may legitimately be null.
 */
data class ScheduleChartFragmentArgs(
    val customerIdKey: String, val projectIdKey: String, val bundleDataValueKey: String,
    val bundleSubjectKey: OptionsScheduleModel?,
) {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("bundle_data_value_key", this.bundleDataValueKey)
        // The test is made on the declared class OptionsScheduleModel, not on the instance, so a
        // null bundleSubjectKey takes the same branch as a real value. Parcelable is tried first,
        // so a class implementing both interfaces is always written with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(OptionsScheduleModel::class.java)) {
            result.putParcelable("bundle_subject_Key", this.bundleSubjectKey as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OptionsScheduleModel::class.java)) {
            result.putSerializable("bundle_subject_Key", this.bundleSubjectKey as Serializable?)
        } else {
            // Reached only when OptionsScheduleModel implements neither interface; the string
            // arguments already put into result are then discarded with the exception.
            throw UnsupportedOperationException(OptionsScheduleModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses exactly the keys and branch order of toBundle, so fromSavedStateHandle can read back
     * whatever this method writes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("customer_id_key", this.customerIdKey)
        result.set("project_id_key", this.projectIdKey)
        result.set("bundle_data_value_key", this.bundleDataValueKey)
        if (Parcelable::class.java.isAssignableFrom(OptionsScheduleModel::class.java)) {
            // The cast only changes the static type so the value can be stored; a null model is
            // stored as a null entry under the key rather than being left out.
            result.set("bundle_subject_Key", this.bundleSubjectKey as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OptionsScheduleModel::class.java)) {
            result.set("bundle_subject_Key", this.bundleSubjectKey as Serializable?)
        } else {
            throw UnsupportedOperationException(OptionsScheduleModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScheduleChartFragmentArgs {
            // Setting the class loader before any read lets bundle.get later unmarshal an
            // OptionsScheduleModel whose class comes from the app rather than from the framework
            // loader.
            bundle.classLoader = ScheduleChartFragmentArgs::class.java.classLoader
            val __customer_id_key : String?
            if (bundle.containsKey("customer_id_key")) {
                __customer_id_key = bundle.getString("customer_id_key")
                if (__customer_id_key == null) {
                    throw IllegalArgumentException("Argument \"customer_id_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customer_id_key\" is missing and does not have an android:defaultValue")
            }
            val __project_id_key : String?
            if (bundle.containsKey("project_id_key")) {
                __project_id_key = bundle.getString("project_id_key")
                if (__project_id_key == null) {
                    throw IllegalArgumentException("Argument \"project_id_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"project_id_key\" is missing and does not have an android:defaultValue")
            }
            val __bundle_data_value_key : String?
            if (bundle.containsKey("bundle_data_value_key")) {
                __bundle_data_value_key = bundle.getString("bundle_data_value_key")
                if (__bundle_data_value_key == null) {
                    throw IllegalArgumentException("Argument \"bundle_data_value_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bundle_data_value_key\" is missing and does not have an android:defaultValue")
            }
            val __bundle_subject_Key : OptionsScheduleModel?
            if (bundle.containsKey("bundle_subject_Key")) {
                if (Parcelable::class.java.isAssignableFrom(OptionsScheduleModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(OptionsScheduleModel::class.java)) {
                    // A stored value of another type fails this cast with a ClassCastException
                    // rather than the IllegalArgumentException used for the other arguments.
                    __bundle_subject_Key = bundle.get("bundle_subject_Key") as OptionsScheduleModel?
                } else {
                    throw UnsupportedOperationException(OptionsScheduleModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bundle_subject_Key\" is missing and does not have an android:defaultValue")
            }
            // The constructor arguments are in declaration order, and each string has already been
            // checked for null, so smart casts let them fill the non-null parameters.
            return ScheduleChartFragmentArgs(__customer_id_key, __project_id_key, __bundle_data_value_key, __bundle_subject_Key)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScheduleChartFragmentArgs {
            // Unlike fromBundle, this reader sets no class loader; the values are taken as they
            // are held by the handle.
            val __customer_id_key : String?
            if (savedStateHandle.contains("customer_id_key")) {
                // The indexed get takes its type from the declared variable type, String? here, so
                // no explicit cast appears.
                __customer_id_key = savedStateHandle["customer_id_key"]
                if (__customer_id_key == null) {
                    throw IllegalArgumentException("Argument \"customer_id_key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customer_id_key\" is missing and does not have an android:defaultValue")
            }
            val __project_id_key : String?
            if (savedStateHandle.contains("project_id_key")) {
                __project_id_key = savedStateHandle["project_id_key"]
                if (__project_id_key == null) {
                    throw IllegalArgumentException("Argument \"project_id_key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"project_id_key\" is missing and does not have an android:defaultValue")
            }
            val __bundle_data_value_key : String?
            if (savedStateHandle.contains("bundle_data_value_key")) {
                __bundle_data_value_key = savedStateHandle["bundle_data_value_key"]
                if (__bundle_data_value_key == null) {
                    throw IllegalArgumentException("Argument \"bundle_data_value_key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bundle_data_value_key\" is missing and does not have an android:defaultValue")
            }
            val __bundle_subject_Key : OptionsScheduleModel?
            if (savedStateHandle.contains("bundle_subject_Key")) {
                if (Parcelable::class.java.isAssignableFrom(OptionsScheduleModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(OptionsScheduleModel::class.java)) {
                    __bundle_subject_Key = savedStateHandle["bundle_subject_Key"]
                } else {
                    throw UnsupportedOperationException(OptionsScheduleModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bundle_subject_Key\" is missing and does not have an android:defaultValue")
            }
            // The result has the same shape as one built by fromBundle, so callers can use either
            // reader for the same arguments.
            return ScheduleChartFragmentArgs(__customer_id_key, __project_id_key, __bundle_data_value_key, __bundle_subject_Key)
        }
    }
}
