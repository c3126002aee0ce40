/*
 * Returns the given LiveData of a Boolean pair unchanged, as a function value.
 */
package com.allaNor.ui.ticketDetails.viewModel

import androidx.lifecycle.LiveData
import kotlin.Pair

internal object SeenStatusIdentity : ((LiveData<Pair<Boolean, Boolean>>) -> LiveData<Pair<Boolean, Boolean>>){
    override fun invoke(p1: LiveData<Pair<Boolean, Boolean>>): LiveData<Pair<Boolean, Boolean>> {
        return p1
    }
}
