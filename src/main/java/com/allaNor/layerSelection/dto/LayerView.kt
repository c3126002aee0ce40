/*
 * Layer list display densities, each pairing a label string resource with a stable integer key.
 */
package com.allaNor.layerSelection.dto

import com.lorsarix.R

enum class LayerView(val resource: Int, val key: Int) {
    DetailsView(R.string.multi_lines, 1),
    CompactView(R.string.single_line, 2),
    LayerNameOnly(R.string.super_compact, 3);

    companion object {
        fun get(key: Int): LayerView {
            // An unknown key, such as 0, falls back to DetailsView.
            return values().firstOrNull { it.key == key } ?: DetailsView
        }
    }
}
