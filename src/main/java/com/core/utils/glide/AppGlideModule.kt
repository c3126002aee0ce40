package com.core.utils.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.model.GlideUrl
import com.core.base.BaseObserver
import com.core.di.entryPoints.GlideModelModule
import dagger.hilt.EntryPoints
import java.io.InputStream

/**
 * Routes every GlideUrl load through the OkHttp client from the Hilt entry point, replacing
 * Glide's default network loader.
 */
@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule(), BaseObserver {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        EntryPoints.get(context, GlideModelModule::class.java).glideOkHttp().run {
            registry.replace(GlideUrl::class.java, InputStream::class.java, GlideModelLoader.Factory(context, client()))
        }
    }
}
