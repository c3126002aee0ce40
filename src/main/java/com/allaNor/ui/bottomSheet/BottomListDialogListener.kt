/*
 * Callback contract that receives one selected BottomMenuModel from a bottom list.
 */
package com.allaNor.ui.bottomSheet

interface BottomListDialogListener {
    fun onBottomListListener(model: BottomMenuModel)
}
