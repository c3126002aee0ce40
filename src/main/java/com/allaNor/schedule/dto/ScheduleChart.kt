/*
 * Holds the server address, API key, numeric customer and project ids, and the display options
 * needed to open a schedule chart page. It builds that page's URL and request headers from these
 * values. The secondary constructor takes the address and key from SettingManager and turns string
 * ids into numbers. writeToParcel and CREATOR must handle the fields in the same order so the
 * object can be passed between Android components.
 */
package com.allaNor.schedule.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.utils.extension.toNumberId
import com.core.utils.extension.unMaskId
import com.lorsarix.ui.SettingManager
import com.allaNor.schedule.dto.settings.OptionsSchedule
import com.allaNor.schedule.dto.settings.ViewModeSchedule
import timber.log.Timber

@Keep
data class ScheduleChart(
    val baseUrl: String = "",
    val apiKey: String = "",
    val customerId: Long = 0L,
    val projectId: Long = 0L,
    var viewMode: ViewModeSchedule = ViewModeSchedule.DAY,
    var showCriticalPath: OptionsSchedule = OptionsSchedule.Path(),
    var showDependencies: OptionsSchedule = OptionsSchedule.Dependencies(),
    var hideClosed: OptionsSchedule = OptionsSchedule.ClosedTickets()
) : Parcelable {

  /**
   * The customer id is unmasked before numeric conversion, while the project id is converted
   * directly, so the two string ids are expected in different forms.
   */
  constructor(
      settingManager: SettingManager,
      customerId: String,
      projectId: String,
      mode: ViewModeSchedule,
      showCriticalPath: OptionsSchedule = OptionsSchedule.Path(),
      showDependencies: OptionsSchedule = OptionsSchedule.Dependencies(),
      hideClosedTickets: OptionsSchedule = OptionsSchedule.ClosedTickets()
  ) : this(
      baseUrl = settingManager.baseUrl,
      apiKey = settingManager.apiKey,
      customerId = customerId.unMaskId().toNumberId(),
      projectId = projectId.toNumberId(),
      viewMode = mode,
      showCriticalPath = showCriticalPath,
      showDependencies = showDependencies,
      hideClosed = hideClosedTickets
  )

  fun getUrl(): String {
    // baseUrl is joined to the path with no separator added, so it must already end with a slash
    // for the link to be well formed; each option adds its own value as a query parameter.
    val link = baseUrl + "dr/$customerId/$projectId/defects-planning/mobile?viewMode=${viewMode.value}&hideClosed=${hideClosed.value}&dependencies=${showDependencies.value}&criticalPath=${showCriticalPath.value}"
    Timber.d("$SCHEDULE_LOG: $link")
    return link
  }

  /**
   * A new mutable map is returned on each call, so callers may add headers without affecting other
   * requests; the API key goes in a custom header.
   */
  fun getHeaders(): MutableMap<String, String> {
    return mutableMapOf(
        "X-AllaNor-API-Key" to apiKey,
        "content-type" to "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9",
    )
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(baseUrl)
    out.writeString(apiKey)
    out.writeLong(customerId)
    out.writeLong(projectId)
    // The mode is stored by its enum constant name, and reading it back with valueOf throws if the
    // name matches no constant.
    out.writeString(viewMode.name)
    out.writeParcelable(showCriticalPath, flags)
    out.writeParcelable(showDependencies, flags)
    out.writeParcelable(hideClosed, flags)
  }

  companion object {
    private const val SCHEDULE_LOG = "SCHEDULE CHART LINK"
    @JvmField
    val CREATOR: Parcelable.Creator<ScheduleChart> =
        object : Parcelable.Creator<ScheduleChart> {
          // Fields are read in exactly the order writeToParcel writes them; each !! throws if a
          // string or an option comes back null.
          override fun createFromParcel(parcel: Parcel): ScheduleChart {
            return ScheduleChart(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                ViewModeSchedule.valueOf(parcel.readString()!!),
                parcel.readParcelable(ScheduleChart::class.java.classLoader)!!,
                parcel.readParcelable(ScheduleChart::class.java.classLoader)!!,
                parcel.readParcelable(ScheduleChart::class.java.classLoader)!!
            )
          }

          // The array starts with only nulls, as the Parcelable contract expects.
          override fun newArray(size: Int): Array<ScheduleChart?> {
            return arrayOfNulls(size)
          }
        }
  }
}
