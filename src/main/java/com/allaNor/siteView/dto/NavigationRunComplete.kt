/*
 * Sealed set of navigation outcomes for a completed run, so a when over them can be exhaustive;
 * Ignore and GetSupport carry no data.
 */
package com.allaNor.siteView.dto

sealed interface NavigationRunComplete {
  data class DeleteRun(val url: String) : NavigationRunComplete
  data class Transfer(
    val uuid: String,
    val path: String,
    val url: String
  ) : NavigationRunComplete

  object Ignore : NavigationRunComplete
  /**
   * startUpload defaults to false, so Finish(customerId) alone asks for no upload.
   */
  data class Finish(
    val customerId: String,
    val startUpload: Boolean = false
  ) : NavigationRunComplete

  object GetSupport : NavigationRunComplete
  data class CreateRun(
    val customerId: String,
    val projectId: String,
    val previousRuns: Array<String>?
  ) : NavigationRunComplete
}
