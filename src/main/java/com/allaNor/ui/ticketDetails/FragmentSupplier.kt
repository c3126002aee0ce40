/*
 * Callback that returns the same fragment it was constructed with on every call.
 */
package com.allaNor.ui.ticketDetails

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {

    override operator fun invoke() = fragment
}
