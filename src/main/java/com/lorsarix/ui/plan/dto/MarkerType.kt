/*
 * Marker kinds for plan markers; MarkerView defaults to UNDEFINE.
 */
package com.lorsarix.ui.plan.dto

enum class MarkerType{
    UNDEFINE,
    TICKET,
    RUN,
}
