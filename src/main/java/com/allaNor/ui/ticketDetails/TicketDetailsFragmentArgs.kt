/*
 * Holds the three arguments of the ticket details screen and converts them to and from a Bundle or
 * a SavedStateHandle, using the keys declared in TicketDetailsFragment.kt. TicketDetailsInfo is
 * stored as a Parcelable if its class is one, otherwise as a Serializable, and if it is neither
 * the conversion throws UnsupportedOperationException. Reading back requires the info entry and
 * rejects a null value, while the two flags default to false when absent. The companion builders
 * in TicketDetailsFragment write the same key strings, so their bundles can be read by fromBundle.
 */
package com.allaNor.ui.ticketDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.core.dto.info.TicketDetailsInfo
import java.io.Serializable

data class TicketDetailsFragmentArgs(
  val keyTicketDetailsInfo: TicketDetailsInfo,
  val keyTicketDetailsInfoHasChecked: Boolean = false,
  val keyTicketDetailsShowCenterScreen: Boolean = false,
) {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not on the value, so every call takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(TicketDetailsInfo::class.java)) {
      result.putParcelable(ticketDetailsInfoKey,
          this.keyTicketDetailsInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TicketDetailsInfo::class.java)) {
      result.putSerializable(ticketDetailsInfoKey,
          this.keyTicketDetailsInfo as Serializable)
    } else {
      throw UnsupportedOperationException(TicketDetailsInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean(ticketDetailsInfoCheckedKey,
        this.keyTicketDetailsInfoHasChecked)
    // The centre-screen flag goes under bundle_is_sub_tickets, whose value is the key that the
    // fragment's onCreate reads.
    result.putBoolean(bundle_is_sub_tickets,
        this.keyTicketDetailsShowCenterScreen)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    // Mirrors toBundle with the same keys and the same type rules.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TicketDetailsInfo::class.java)) {
      result.set(ticketDetailsInfoKey,
          this.keyTicketDetailsInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TicketDetailsInfo::class.java)) {
      result.set(ticketDetailsInfoKey,
          this.keyTicketDetailsInfo as Serializable)
    } else {
      throw UnsupportedOperationException(TicketDetailsInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set(ticketDetailsInfoCheckedKey,
        this.keyTicketDetailsInfoHasChecked)
    result.set(bundle_is_sub_tickets,
        this.keyTicketDetailsShowCenterScreen)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TicketDetailsFragmentArgs {
      // Sets this class's loader so the bundle can unparcel the TicketDetailsInfo entry.
      bundle.setClassLoader(TicketDetailsFragmentArgs::class.java.getClassLoader())
      val __keyTicketDetailsInfo : TicketDetailsInfo?
      if (bundle.containsKey(ticketDetailsInfoKey)) {
        if (Parcelable::class.java.isAssignableFrom(TicketDetailsInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(TicketDetailsInfo::class.java)) {
          // A present entry of another type fails the cast with ClassCastException instead of
          // reaching the null check.
          __keyTicketDetailsInfo =
              bundle.get(ticketDetailsInfoKey) as TicketDetailsInfo?
          if (__keyTicketDetailsInfo == null) {
            throw IllegalArgumentException(
                """Argument "key_ticket_details_info" is marked as non-null but was passed a null value.""")
          }
        } else {
          throw UnsupportedOperationException(TicketDetailsInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"key_ticket_details_info\" is missing and does not have an android:defaultValue")
      }
      val __keyTicketDetailsInfoChecked: Boolean
      // A missing flag becomes false; a present one is read with getBoolean.
      if (bundle.containsKey(ticketDetailsInfoCheckedKey)) {
        __keyTicketDetailsInfoChecked =
            bundle.getBoolean(ticketDetailsInfoCheckedKey)
      } else {
        __keyTicketDetailsInfoChecked = false
      }
      val ___keyTicketDetailsShowCenterScreen: Boolean
      if (bundle.containsKey(bundle_is_sub_tickets)) {
        ___keyTicketDetailsShowCenterScreen =
            bundle.getBoolean(bundle_is_sub_tickets)
      } else {
        ___keyTicketDetailsShowCenterScreen = false
      }
      return TicketDetailsFragmentArgs(__keyTicketDetailsInfo, __keyTicketDetailsInfoChecked ,
          ___keyTicketDetailsShowCenterScreen)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TicketDetailsFragmentArgs {
      val __keyTicketDetailsInfo : TicketDetailsInfo?
      if (savedStateHandle.contains(ticketDetailsInfoKey)) {
        if (Parcelable::class.java.isAssignableFrom(TicketDetailsInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(TicketDetailsInfo::class.java)) {
          __keyTicketDetailsInfo =
              savedStateHandle.get<TicketDetailsInfo?>(ticketDetailsInfoKey)
          if (__keyTicketDetailsInfo == null) {
            throw IllegalArgumentException(
                """Argument "key_ticket_details_info" is marked as non-null but was passed a null value""")
          }
        } else {
          throw UnsupportedOperationException(TicketDetailsInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"key_ticket_details_info\" is missing and does not have an android:defaultValue")
      }
      val __keyTicketDetailsInfoChecked : Boolean?
      if (savedStateHandle.contains(ticketDetailsInfoCheckedKey)) {
        // Unlike fromBundle, a flag that is present but null is rejected here, since a
        // SavedStateHandle can hold null values.
        __keyTicketDetailsInfoChecked =
            savedStateHandle.get<Boolean>(ticketDetailsInfoCheckedKey)
        if (__keyTicketDetailsInfoChecked == null) {
          throw IllegalArgumentException(
              """Argument "key_ticket_details_info_has_checked" of type boolean does not support null values""")
        }
      } else {
        __keyTicketDetailsInfoChecked = false
      }
      val __keyTicketDetailsShowCenterScreen : Boolean?
      if (savedStateHandle.contains(bundle_is_sub_tickets)) {
        __keyTicketDetailsShowCenterScreen =
            savedStateHandle.get<Boolean>(bundle_is_sub_tickets)
        if (__keyTicketDetailsShowCenterScreen == null) {
          throw IllegalArgumentException(
              """Argument "key_ticket_details_show_center_screen" of type boolean does not support null values""")
        }
      } else {
        __keyTicketDetailsShowCenterScreen = false
      }
      return TicketDetailsFragmentArgs(__keyTicketDetailsInfo, __keyTicketDetailsInfoChecked ,
          __keyTicketDetailsShowCenterScreen)
    }
  }
}
