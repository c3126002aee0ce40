/*
 * Lists the four row kinds of the tips list, whose ordinals serve as view types.
 */
package com.allaNor.siteView.ui.create.tips.adapter

enum class RunTipsViewType {
  ADAPTER_TIPS_TITLE,
  ADAPTER_TIPS_LIST_ITEM,
  ADAPTER_TIPS_LIST_SHOW_AGAIN_CHECKBOX,
  ADAPTER_TIPS_BUTTON
}
