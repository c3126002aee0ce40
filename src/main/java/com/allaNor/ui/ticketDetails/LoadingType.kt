/*
 * A closed set of loading states, each a singleton object.
 */
package com.allaNor.ui.ticketDetails

sealed class LoadingType {
    object Default : LoadingType()
    object Locking : LoadingType()
    object Unlocking : LoadingType()
}
