/*
 * Carries a ProjectMenuType for whoever catches it and leaves every BaseException argument at its
 * default.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.allaNor.navigation.dto.ProjectMenuType

@Keep
class PricingPLanException(
    val menu: ProjectMenuType,
) : BaseException()
