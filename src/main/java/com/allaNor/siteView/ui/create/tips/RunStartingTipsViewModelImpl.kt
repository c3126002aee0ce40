/*
 * Supplies the starting-tips screen with a fixed list of seven tip texts, stores the show-tips
 * preference through SettingManager, and emits one-shot navigation events. Customer and project
 * ids are read once from SavedStateHandle at construction and reused for every navigation event.
 */
package com.allaNor.siteView.ui.create.tips

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.core.utils.SingleLiveEvent
import com.core.utils.widget.model.TextProvider
import com.lorsarix.R
import com.lorsarix.ui.SettingManager
import com.allaNor.siteView.dto.NavigationRuns
import com.allaNor.siteView.ui.create.tips.entity.RunTipModel
import javax.inject.Inject

class RunStartingTipsViewModelImpl @Inject constructor(
  handle: SavedStateHandle,
  private val settingManager: SettingManager
) : RunStartingTipsViewModel() {

  /**
   * The SingleLiveEvent is exposed only as read-only LiveData through navigation().
   */
  private val _navigation = SingleLiveEvent<NavigationRuns.RunPosition>()
  override fun navigation(): LiveData<NavigationRuns.RunPosition> = _navigation

  /**
   * A missing or null key yields an empty string, so every posted position carries non-null ids.
   */
  val customerId: String = handle.get<String>("customer_id_key") ?: ""
  val projectId: String = handle.get<String>("project_id_key") ?: ""

  override fun navigate(destination: NavigationRuns.RunPosition) {
    // The posted position is built from customerId and projectId. postValue delivers it on the
    // main thread, so this may be called from any thread.
    _navigation.postValue(NavigationRuns.RunPosition(customerId, projectId))
  }

  override fun setShowTipsWhenCreateRun(show: Boolean) {
    settingManager.showTipsWhenCreateRun = show
  }

  /**
   * Builds a new list on each call, always in this fixed order.
   */
  override fun listOfContent(): List<RunTipModel.RunTip> {
    return listOf(
      RunTipModel.RunTip(TextProvider.ResText(R.string.site_view_create_new_run_tip_walk_slowly)),
      RunTipModel.RunTip(TextProvider.ResText(R.string.site_view_create_new_run_tip_lighting)),
      RunTipModel.RunTip(TextProvider.ResText(R.string.site_view_create_new_run_tip_camera)),
      RunTipModel.RunTip(TextProvider.ResText(R.string.site_view_create_new_run_tip_mode)),
      RunTipModel.RunTip(TextProvider.ResText(R.string.site_view_create_new_run_tip_floor)),
      RunTipModel.RunTip(TextProvider.ResText(R.string.site_view_create_new_run_tip_wifi)),
      RunTipModel.RunTip(TextProvider.ResText(R.string.site_view_create_new_run_tip_close))
    )
  }
}
