/*
 * Wraps the single required project_description argument and converts it to and from a Bundle or a
 * SavedStateHandle. Both read paths reject an absent key and a key that is present with a null
 * value by throwing IllegalArgumentException, so a built instance always holds a non-null string.
 * The key is the same one ProjectDescriptionFragment reads through projectDescriptionKey and the
 * one ProjectDetailsStart writes in ProjectDetailsFragmentDirections.
 */
package com.allaNor.ui.projectDetails.fragments

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

/**
 * ProjectDescriptionFragmentArgs provides the strongly-typed accessors for the Extra Bundle
 * and SavedState State used to initialize ProjectDescriptionFragment.
 */
public data class ProjectDescriptionFragmentArgs(
    public val projectDescription: String
) {
    /**
     * Writes under the same key that fromBundle reads, so fromBundle(toBundle()) gives back an
     * equal instance.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("project_description", this.projectDescription)
        return result
    }

    /**
     * Mirrors toBundle for the SavedStateHandle path; the key must stay identical to the one
     * fromSavedStateHandle checks.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("project_description", this.projectDescription)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ProjectDescriptionFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels its
            // contents with this class's loader.
            bundle.setClassLoader(ProjectDescriptionFragmentArgs::class.java.classLoader)
            val __projectDescription : String?
            if (bundle.containsKey("project_description")) {
                __projectDescription = bundle.getString("project_description")
                // containsKey is true for a key stored with a null value, so null needs its own
                // check after the presence check.
                if (__projectDescription == null) {
                    throw IllegalArgumentException("Argument \"project_description\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"project_description\" is missing and does not have an android:defaultValue")
            }
            return ProjectDescriptionFragmentArgs(__projectDescription)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProjectDescriptionFragmentArgs {
            val __projectDescription : String?
            if (savedStateHandle.contains("project_description")) {
                // As in fromBundle, a key that exists but holds null is rejected separately from a
                // key that is absent.
                __projectDescription = savedStateHandle["project_description"]
                if (__projectDescription == null) {
                    throw IllegalArgumentException("Argument \"project_description\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"project_description\" is missing and does not have an android:defaultValue")
            }
            return ProjectDescriptionFragmentArgs(__projectDescription)
        }
    }
}
