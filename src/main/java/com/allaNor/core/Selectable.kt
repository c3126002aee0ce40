/*
 * Adds section grouping, Context-based display text and an Int icon to SelectableBase.
 */
package com.allaNor.core

import android.content.Context

interface Selectable : SelectableBase {

    fun getSectionType(): String

    fun getSectionHeader(context: Context): String

    fun title(context: Context): String

    fun subtitle(context: Context): String

    fun icon(): Int
}
