/*
 * Wraps the single required project_menu argument and converts it to and from a Bundle or
 * SavedStateHandle under that key. Each direction checks at runtime whether ProjectMenuType is
 * Parcelable, then Serializable, and throws UnsupportedOperationException if neither holds.
 * Reading throws IllegalArgumentException when the key is absent or holds null. A value written by
 * toBundle or toSavedStateHandle therefore reads back as an equal instance.
 */
package com.allaNor.navigation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.allaNor.navigation.dto.ProjectMenuType
import java.io.Serializable

data class PricingPlanFragmentArgs(
  val projectMenu: ProjectMenuType
) {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type that implements both is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(ProjectMenuType::class.java)) {
      result.putParcelable("project_menu", this.projectMenu as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProjectMenuType::class.java)) {
      result.putSerializable("project_menu", this.projectMenu as Serializable)
    } else {
      throw UnsupportedOperationException(ProjectMenuType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProjectMenuType::class.java)) {
      result.set("project_menu", this.projectMenu as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProjectMenuType::class.java)) {
      result.set("project_menu", this.projectMenu as Serializable)
    } else {
      throw UnsupportedOperationException(ProjectMenuType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PricingPlanFragmentArgs {
      // Sets a class loader that can resolve this app's classes, so the value stored under
      // project_menu can be rebuilt when the bundle is unparceled.
      bundle.setClassLoader(PricingPlanFragmentArgs::class.java.getClassLoader())
      val __projectMenu : ProjectMenuType?
      if (bundle.containsKey("project_menu")) {
        if (Parcelable::class.java.isAssignableFrom(ProjectMenuType::class.java) ||
            Serializable::class.java.isAssignableFrom(ProjectMenuType::class.java)) {
          // bundle.get returns whatever is stored under the key; a value of another type there
          // makes this cast throw ClassCastException.
          __projectMenu = bundle.get("project_menu") as ProjectMenuType?
        } else {
          throw UnsupportedOperationException(ProjectMenuType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key may be present with an explicit null; that case is rejected separately from a
        // missing key, with its own message.
        if (__projectMenu == null) {
          throw IllegalArgumentException("Argument \"project_menu\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"project_menu\" is missing and does not have an android:defaultValue")
      }
      return PricingPlanFragmentArgs(__projectMenu)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PricingPlanFragmentArgs {
      // Mirrors fromBundle without setting a class loader; absent and null values are rejected the
      // same way.
      val __projectMenu : ProjectMenuType?
      if (savedStateHandle.contains("project_menu")) {
        if (Parcelable::class.java.isAssignableFrom(ProjectMenuType::class.java) ||
            Serializable::class.java.isAssignableFrom(ProjectMenuType::class.java)) {
          __projectMenu = savedStateHandle.get<ProjectMenuType?>("project_menu")
        } else {
          throw UnsupportedOperationException(ProjectMenuType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__projectMenu == null) {
          throw IllegalArgumentException("Argument \"project_menu\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"project_menu\" is missing and does not have an android:defaultValue")
      }
      return PricingPlanFragmentArgs(__projectMenu)
    }
  }
}
