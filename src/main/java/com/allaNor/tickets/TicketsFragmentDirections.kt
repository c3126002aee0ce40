/*
 * Builds the navigation actions that lead from the tickets screen to six destinations, each
 * carrying its own arguments. Each nested data class pairs a fixed action id with the values it
 * was built from. Its arguments getter packs those values into a Bundle under fixed snake_case
 * keys. The companion functions are the entry points: each builds the matching class and returns
 * it typed as NavDirections, ready for a NavController. The receiving screen must read the same
 * key with the same type, or the value will not arrive.
 */
package com.allaNor.tickets

import android.`annotation`.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.core.dto.info.TicketDetailsInfo
import com.lorsarix.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only groups the action
 * classes and the companion factories.
 */
class TicketsFragmentDirections private constructor() {
  public data class NavigateToFilterFragment(
    public val customerIdKey: String,
    public val projectIdKey: String,
    public val bundleComponentKey: String
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_filterFragment

    /**
     * A new Bundle is built on every read of this property, so changes made to a returned Bundle
     * do not carry over to later reads.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("bundle_component_key", this.bundleComponentKey)
        return result
      }
  }

  public data class NavigateToFilterDetailsFragment(
    public val customerIdKey: String,
    public val projectIdKey: String,
    public val bundleComponentKey: String,
    public val filterIdKey: String,
    public val bundlePageDesignIsModal: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_filterDetailsFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("bundle_component_key", this.bundleComponentKey)
        result.putString("filter_id_key", this.filterIdKey)
        // The flag is always written, as false when the caller relies on the default, so the
        // destination never finds this key absent.
        result.putBoolean("bundle_page_design_is_modal", this.bundlePageDesignIsModal)
        return result
      }
  }

  /**
   * Only the two ids are sent here; unlike the filter and export actions, no bundle component key
   * is passed.
   */
  public data class NavigateToLayerSelectionFragment(
    public val customerIdKey: String,
    public val projectIdKey: String
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_layerSelectionFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        return result
      }
  }

  public data class NavigateToExportPdfFragment(
    public val customerIdKey: String,
    public val projectIdKey: String,
    public val bundleComponentKey: String,
    public val userQueryBundleKey: String
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_exportPdfFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("bundle_component_key", this.bundleComponentKey)
        result.putString("user_query_bundle_key", this.userQueryBundleKey)
        return result
      }
  }

  public data class NavigateToTicketDetailsFragment(
    public val keyTicketDetailsInfo: TicketDetailsInfo
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_ticketDetailsFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The check runs against the declared class TicketDetailsInfo, not the runtime instance,
        // so every call takes the same branch. Parcelable wins when the type implements both
        // interfaces.
        if (Parcelable::class.java.isAssignableFrom(TicketDetailsInfo::class.java)) {
          result.putParcelable("key_ticket_details_info", this.keyTicketDetailsInfo as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketDetailsInfo::class.java)) {
          result.putSerializable("key_ticket_details_info",
              this.keyTicketDetailsInfo as Serializable)
        } else {
          // This is thrown when arguments is read, not when the action is constructed, so a bad
          // type only fails at navigation time.
          throw UnsupportedOperationException(TicketDetailsInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The callback key comes first here, ahead of the customer and project ids, unlike the other
   * actions; positional calls must follow this order.
   */
  public data class NavigateToReportTemplate(
    public val bundleCallbackKey: String,
    public val customerIdKey: String,
    public val projectIdKey: String,
    public val projectNameKey: String
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_reportTemplate

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("bundle_callback_key", this.bundleCallbackKey)
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("project_name_key", this.projectNameKey)
        return result
      }
  }

  public companion object {
    public fun navigateToFilterFragment(
      customerIdKey: String,
      projectIdKey: String,
      bundleComponentKey: String
    ): NavDirections = NavigateToFilterFragment(customerIdKey, projectIdKey, bundleComponentKey)

    /**
     * The modal flag defaults to false here as well as in the class, so callers may omit it
     * through either path.
     */
    public fun navigateToFilterDetailsFragment(
      customerIdKey: String,
      projectIdKey: String,
      bundleComponentKey: String,
      filterIdKey: String,
      bundlePageDesignIsModal: Boolean = false
    ): NavDirections = NavigateToFilterDetailsFragment(customerIdKey, projectIdKey,
        bundleComponentKey, filterIdKey, bundlePageDesignIsModal)

    public fun navigateToLayerSelectionFragment(customerIdKey: String, projectIdKey: String):
        NavDirections = NavigateToLayerSelectionFragment(customerIdKey, projectIdKey)

    public fun navigateToExportPdfFragment(
      customerIdKey: String,
      projectIdKey: String,
      bundleComponentKey: String,
      userQueryBundleKey: String
    ): NavDirections = NavigateToExportPdfFragment(customerIdKey, projectIdKey, bundleComponentKey,
        userQueryBundleKey)

    /**
     * The details object is only wrapped here; it is packed as Parcelable or Serializable later,
     * when the arguments Bundle is built.
     */
    public fun navigateToTicketDetailsFragment(keyTicketDetailsInfo: TicketDetailsInfo):
        NavDirections = NavigateToTicketDetailsFragment(keyTicketDetailsInfo)

    public fun navigateToReportTemplate(
      bundleCallbackKey: String,
      customerIdKey: String,
      projectIdKey: String,
      projectNameKey: String
    ): NavDirections = NavigateToReportTemplate(bundleCallbackKey, customerIdKey, projectIdKey,
        projectNameKey)
  }
}
