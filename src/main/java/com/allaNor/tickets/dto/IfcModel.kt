/*
 * Root IfcEntry objects plus string-keyed property and quantity sets; Gson matches these
 * capitalized property names directly.
 */
package com.allaNor.tickets.dto

import androidx.annotation.Keep

@Keep
data class IfcModel(@Keep val IfcObjects : List<IfcEntry>,
                    @Keep val PropertySets : Map<String, IfcPropertySet> = mapOf(),
                    @Keep val QuantitySets : Map<String, IfcQuantitySet> = mapOf())
