package com.allanor.mediaPicker.handlers

import com.bumptech.glide.annotation.GlideModule

/** Auto-registered by Glide via the @GlideModule annotation. */
@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule()
