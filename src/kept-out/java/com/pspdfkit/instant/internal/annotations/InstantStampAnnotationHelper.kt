package com.pspdfkit.instant.internal.annotations

import com.pspdfkit.annotations.StampAnnotation
import com.pspdfkit.instant.internal.annotations.resources.InstantAnnotationBitmapResource
import com.pspdfkit.instant.internal.assets.InstantAssetProvider
import com.pspdfkit.internal.annotations.AnnotationPropertyMap
import com.pspdfkit.internal.annotations.AnnotationProviderImpl
import com.pspdfkit.internal.annotations.resources.AnnotationBitmapResource
import com.pspdfkit.internal.jni.NativeAnnotation

/**
 * Helper object with helper methods for handling stamp annotations in Instant documents.
 */
internal object InstantStampAnnotationHelper {

    /**
     * Wraps a standard [AnnotationBitmapResource] into an [InstantAnnotationBitmapResource].
     *
     * @param stampAnnotation The annotation to modify.
     * @param assetProvider The asset provider used.
     *
     * @throws UnsupportedOperationException In case the stamp has no bitmap or no annotation resource.
     */
    @JvmStatic
    fun injectInstantBitmapResource(stampAnnotation: StampAnnotation, assetProvider: InstantAssetProvider) {
        val resource = stampAnnotation.internal.annotationResource

        if (stampAnnotation.hasBitmap() && resource != null) {
            // The cast assumes any resource on a stamp with a bitmap is an
            // AnnotationBitmapResource; any other type throws ClassCastException.
            val imageResource = InstantAnnotationBitmapResource.fromAnnotationBitmapResource(resource as AnnotationBitmapResource,
                    assetProvider)
            stampAnnotation.internal.setAnnotationResource(imageResource)
        } else {
            // Reached both for stamps without a bitmap and for image stamps whose resource is
            // still null.
            throw UnsupportedOperationException("Instant does not support standard stamps, only image stamps are supported.")
        }
    }


    /**
     * Writes the stamp's title and the stored property 4000 onto the native annotation before it is attached.
     *
     * @param stampAnnotation The annotation to read properties from.
     * @param annotationProvider The provider used to synchronize the properties.
     * @param nativeAnnotation The native annotation object on which we inject properties.
     */
    @JvmStatic
    fun beforeAttachingNativeAnnotation(stampAnnotation: StampAnnotation, annotationProvider: AnnotationProviderImpl, nativeAnnotation: NativeAnnotation) {
        val name = stampAnnotation.title
        val description = stampAnnotation.internal.properties.getString(4000)
        // When both values are null nothing is written, so the native annotation keeps whatever it
        // already holds.
        if (name != null || description != null) {
            val javaProperties = AnnotationPropertyMap()
            // If only one value is set, the other is still put into the map as null.
            javaProperties.put(6002, name)
            javaProperties.put(4000, description)
            // The properties go through the provider, onto the native object before it is
            // attached.
            javaProperties.synchronizeToNativeObject(annotationProvider, nativeAnnotation)
        }
    }

    /**
     * Wraps the stamp's bitmap resource for Instant if it isn't wrapped yet.
     *
     * @return `true` if the resource was replaced.
     */
    @JvmStatic
    fun onBeforeSynchronizeToNativeObject(stampAnnotation: StampAnnotation, assetProvider: InstantAssetProvider): Boolean {
        val resource = stampAnnotation.internal.annotationResource
        // The type check makes this idempotent, so a resource that is already wrapped is never
        // wrapped a second time, and the method returns false.
        if (stampAnnotation.hasBitmap() && resource !is InstantAnnotationBitmapResource) {
            // Throws UnsupportedOperationException if the resource is null even though the stamp
            // has a bitmap.
            injectInstantBitmapResource(stampAnnotation, assetProvider)
            return true
        }
        return false
    }
}
