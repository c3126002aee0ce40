/*
 * Declares the app's Glide module; the @GlideModule annotation lets Glide's annotation processor
 * find it.
 */
package com.allanor.camera.handlers

import com.bumptech.glide.annotation.GlideModule

@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule()
