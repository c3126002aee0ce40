/*
 * Hilt entry point into the singleton component that hands out the GlideOkHttp instance to code
 * outside injection.
 */
package com.core.di.entryPoints

import com.core.utils.glide.GlideOkHttp
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface GlideModelModule {

    fun glideOkHttp(): GlideOkHttp

}
