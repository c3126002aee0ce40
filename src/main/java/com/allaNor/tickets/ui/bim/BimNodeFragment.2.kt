package com.allaNor.tickets.ui.bim

/**
 * Tag used to find the loading progress view for the node info; the value is the same as the name
 * so lookups by either stay in step.
 */
const val tag_loading_progress_bim_node_ifo = "tag_loading_progress_bim_node_ifo"
