package com.allanor.camera

// No-op callback passed along when switching to video mode
internal val switchToVideoModeCallback: () -> Unit = {}
