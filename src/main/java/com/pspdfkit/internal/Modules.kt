// The toolkit's module registry, which the project's toolkit files call but do not hold; written
// from its callers.
package com.pspdfkit.internal

import com.pspdfkit.internal.ui.fonts.SystemFontManager
import com.pspdfkit.internal.utilities.AndroidThreading
import com.pspdfkit.internal.utilities.CameraIntentCreator
import com.pspdfkit.internal.utilities.Features
import com.pspdfkit.internal.utilities.IntentCreator
import com.pspdfkit.internal.utilities.MetaData
import com.pspdfkit.internal.utilities.Threading

/** The toolkit's shared services, made on first use. */
internal object Modules {
    private val featuresInstance by lazy { Features() }
    private val threadingInstance by lazy { AndroidThreading() }
    private val systemFontManagerInstance by lazy { SystemFontManager() }
    private val intentCreatorInstance by lazy { CameraIntentCreator() }

    @JvmStatic
    val metaData: MetaData by lazy { MetaData() }

    @JvmStatic
    fun getFeatures(): Features = featuresInstance

    @JvmStatic
    fun getThreading(): Threading = threadingInstance

    @JvmStatic
    fun getIntentCreator(): IntentCreator = intentCreatorInstance

    @JvmStatic
    fun getSystemFontManager(): SystemFontManager = systemFontManagerInstance
}
