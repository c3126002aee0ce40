package com.core.base

import com.core.utils.exception.PrivacyPolicyException

/**
 * What a screen does with the states of a [BaseResult] (see handleBaseResult): progress while it
 * loads, then the value or the failure.
 */
interface BaseResultHandler {

    fun showProgress(tag: String = "")

    fun hideProgress(tag: String = "")

    fun handleException(throwable: Throwable, msg: String)

    fun privacyPolicy(data: PrivacyPolicyException)

    fun logout(reason: Int)
}
