package com.allanor.unityViewer.dto

// Defined events are presented below.
const val EVENT_ELEMENT_SELECTED = "bim_viewer_ifc_element_selected"
