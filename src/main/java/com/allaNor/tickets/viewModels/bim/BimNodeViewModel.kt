/*
 * Declares what a BIM node screen observes: the BimIFCNode and IfcEntry details, each wrapped in
 * BaseResult, and map navigation actions. It also has a menuItemSelected hook that takes a menu
 * item id and returns a Boolean.
 */
package com.allaNor.tickets.viewModels.bim

import androidx.lifecycle.LiveData

import com.core.base.BaseResult
import com.core.base.BaseViewModel
import com.core.dto.tables.BimIFCNode
import com.allaNor.tickets.dto.BimMapNavigationAction
import com.allaNor.tickets.dto.IfcEntry

abstract class BimNodeViewModel : BaseViewModel() {

    abstract fun bimNodeDetails(): LiveData<BaseResult<BimIFCNode>>
    abstract fun bimEntryDetails(): LiveData<BaseResult<IfcEntry>>
    abstract fun bimMapNavigationAction(): LiveData<BimMapNavigationAction>

    abstract fun menuItemSelected(itemId: Int): Boolean
}
