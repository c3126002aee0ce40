/*
 * Holds the name, date, URL, color and plans of one plan comparison entry, built from a single
 * plan or from two compared plans.
 */
package com.allaNor.tickets.dto

import androidx.annotation.Keep
import com.core.dto.Otp
import com.core.dto.tables.Plan
import java.util.Date

@Keep
data class PlanCompareInfo(
  @Keep val name: String = "",
  @Keep val date: Date = Date(),
  @Keep val compareUrl: String = "",
  @Keep val originalPlan: Plan,
  @Keep var comparedPlan: Plan?,
  @Keep var otp: Otp,
  @Keep var colorSelected: String = "red",
) {
  /**
   * A lone plan gives no compared plan, an empty URL, a new Otp and the red color.
   */
  constructor(plan: Plan) : this(plan.name, plan.createdDate ?: Date(), originalPlan = plan, comparedPlan = null, otp = Otp())

  /**
   * Name and date come from the second plan, using the current time when its creation date is
   * null.
   */
  constructor(
    firstPlan: Plan, secondPlan: Plan, compareUrl: String, selectedColor: String, otp: Otp,
  ) : this(
    secondPlan.name, secondPlan.createdDate ?: Date(), compareUrl,
    originalPlan = firstPlan, comparedPlan = secondPlan, otp = otp,
    selectedColor,
  )
}
