/*
 * Highlight kinds carrying a fixed string key; only LayerSelection exists.
 */
package com.core.dto.enums

enum class Highlight(val key:String) {
    LayerSelection("layer_selection_highlight_key");
}
