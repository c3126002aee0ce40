package com.pspdfkit.internal.utilities

import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.AnnotationType
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.configuration.annotations.AnnotationReplyFeatures
import com.pspdfkit.document.DocumentPermissions
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.internal.Modules
import com.pspdfkit.internal.annotations.shapedetector.ShapeDetector
import com.pspdfkit.internal.jni.NativeLicense
import com.pspdfkit.internal.jni.NativeLicenseFeatures
import com.pspdfkit.internal.jni.NativeSignatureFeatureAvailability
import com.pspdfkit.internal.model.InternalPdfDocument
import com.pspdfkit.ui.special_mode.controller.AnnotationTool
import java.util.EnumSet

/**
 * Class managing all kind of features access for different licenses.
 */
@Suppress("TooManyFunctions")
internal open class Features {

    /** Mapping from feature value to license availability. */
    private var licenseCache: MutableMap<NativeLicenseFeatures, Boolean> = mutableMapOf()

    /**
     * Clears the cached license answers, so the next check asks the native license again.
     */
    @Synchronized
    fun release() {
        licenseCache.clear()
    }

    /**
     * @param feature license feature to be checked
     * @return true if the [feature] is available. False otherwise.
     */
    @Synchronized
    open fun hasLicenseFeature(feature: NativeLicenseFeatures): Boolean {
        // Each feature is asked of the native license once and then cached until release; getOrPut
        // stays atomic because the method is synchronized.
        return licenseCache.getOrPut(feature) { NativeLicense.license().supportsFeatures(EnumSet.of(feature)) }
    }

    /** Checks if the user is allowed to edit annotations or signatures.
     *
     *  @return true if the user is allowed to edit annotations or signatures with current license. False otherwise.
     */
    @Synchronized
    open fun canEditAnnotationsOrSignaturesWithLicense(): Boolean {
        // Either license is enough for this check; it says nothing about which annotation types
        // are allowed.
        return hasLicenseFeature(NativeLicenseFeatures.ANNOTATION_EDITING) ||
            hasLicenseFeature(NativeLicenseFeatures.ELECTRONIC_SIGNATURES)
    }

    /** Checks if the annotation modification is allowed with the currently available license. This will not take into account any permissions marked in the document!
     *  @param annotation annotation to check if we can edit it with the current license.
     *  @return true if can edit the annotation.
     */
    @Synchronized
    open fun canEditAnnotationWithLicense(annotation: Annotation): Boolean {
        // With annotation editing, measurement and redaction annotations still each need their own
        // license. Without it, only signatures can stay editable, through the electronic
        // signatures license.
        var hasLicense = hasLicenseFeature(NativeLicenseFeatures.ANNOTATION_EDITING)

        if (hasLicense) {
            if (annotation.isMeasurement && !hasLicenseFeature(NativeLicenseFeatures.MEASUREMENT_TOOLS)) {
                hasLicense = false
            } else if (annotation.type == AnnotationType.REDACT && !hasLicenseFeature(NativeLicenseFeatures.REDACTION)) {
                hasLicense = false
            }
        } else if (annotation.isSignature) {
            hasLicense = hasLicenseFeature(NativeLicenseFeatures.ELECTRONIC_SIGNATURES)
        }

        return hasLicense
    }

    /**
     * Checks if we can add or edit annotations or signatures by looking only at the licenses and
     * whether annotation editing is enabled in the current configuration. Does not partake in any
     * way whether the document is read only or has permissions flags. Should only be used for UI purposes.
     * There are other utilities that will take into account permission flags and decide if it's possible
     * to add or edit annotations and signatures.
     */
    @Synchronized
    open fun canEditAnnotationsAndIsEnabled(configuration: PdfConfiguration): Boolean {
        return canEditAnnotationsOrSignaturesWithLicense() && configuration.isAnnotationEditingEnabled
    }

    /**
     * Checks if we can add or edit annotations or signatures by looking at the licenses, permissions
     * and whether annotation editing is enabled in the current configuration. This method takes into
     * account the licenses, permissions and configuration values.
     */
    @Synchronized
    fun canEditAnnotationsAndIsEnabled(configuration: PdfConfiguration, document: PdfDocument?): Boolean {
        val internalDocument = document as? InternalPdfDocument
        // A document that is not an InternalPdfDocument always yields false, even when it grants
        // the permission.
        return if (document == null || !document.hasPermission(DocumentPermissions.ANNOTATIONS_AND_FORMS)) {
            false
        } else {
            internalDocument != null && !internalDocument.isReadOnly && canEditAnnotationsAndIsEnabled(configuration)
        }
    }

    /**
     * Checks if we can have an annotations license and the annotations editing is enabled in the
     * current configuration.
     */
    @Synchronized
    fun hasAnnotationsLicenseAndIsEnabled(configuration: PdfConfiguration): Boolean {
        return hasLicenseFeature(NativeLicenseFeatures.ANNOTATION_EDITING) && configuration.isAnnotationEditingEnabled
    }

    /**
     * Checks if we can have a content editing license and the content editing is enabled in the
     * current configuration.
     */
    fun hasContentEditingLicenseAndIsEnabled(configuration: PdfConfiguration): Boolean {
        return hasLicenseFeature(NativeLicenseFeatures.CONTENT_EDITING) && configuration.isContentEditingEnabled
    }

    /**
     * Checks if the specified annotation type can be created or edited based on the current license and configuration.
     */
    @Synchronized
    open fun canEditAnnotationType(
        configuration: PdfConfiguration,
        annotationType: AnnotationType,
    ): Boolean {
        if (!canEditAnnotationsAndIsEnabled(configuration)) {
            return false
        }

        // Redaction annotations are special in that they require an additional license.
        if (annotationType == AnnotationType.REDACT && !hasLicenseFeature(NativeLicenseFeatures.REDACTION)) {
            return false
        }

        val editableAnnotationTypes = configuration.editableAnnotationTypes
        // An empty editableAnnotationTypes set means every type is allowed.
        return editableAnnotationTypes.isEmpty() || editableAnnotationTypes.contains(annotationType)
    }

    @Synchronized
    open fun canEditAnnotation(configuration: PdfConfiguration, annotation: Annotation): Boolean {
        if (!canEditAnnotationWithLicense(annotation)) {
            return false
        }
        return canEditAnnotationType(configuration, annotation.type)
    }

    /**
     * Checks if we can add or edit annotation using the [annotationTool] depending on the licenses type and permissions.
     */
    fun canUseAnnotationTool(configuration: PdfConfiguration, annotationTool: AnnotationTool): Boolean {
        if (!canEditAnnotationsAndIsEnabled(configuration)) {
            return false
        }

        // `NONE` can always be activated.
        if (annotationTool == AnnotationTool.NONE) {
            return true
        }

        val editableAnnotationTypes = configuration.editableAnnotationTypes
        val enabledAnnotationTools = configuration.enabledAnnotationTools
        val annotationType = annotationTool.toAnnotationType()
        // An empty enabledAnnotationTools set means every tool is enabled.
        val isInEnabledAnnotationTools = enabledAnnotationTools.isEmpty() || enabledAnnotationTools.contains(annotationTool)

        // These tools are decided before the editableAnnotationTypes check, so that set never
        // restricts them.
        when (annotationTool) {
            AnnotationTool.ERASER -> return isInEnabledAnnotationTools
            AnnotationTool.ANNOTATION_MULTI_SELECTION -> return isInEnabledAnnotationTools
            AnnotationTool.SIGNATURE -> return isElectronicSignaturesAvailable() && isInEnabledAnnotationTools
            else -> Unit
        }

        // Return false if the editableAnnotationTypes doesn't contain the annotation tool type.
        if (editableAnnotationTypes.isNotEmpty() && !editableAnnotationTypes.contains(annotationType)) {
            return false
        }

        return when (annotationTool) {
            AnnotationTool.REDACTION -> isInEnabledAnnotationTools && hasLicenseFeature(NativeLicenseFeatures.REDACTION)
            AnnotationTool.MAGIC_INK -> isInEnabledAnnotationTools && ShapeDetector.isSupported()
            AnnotationTool.SOUND -> isInEnabledAnnotationTools && canRecordAudio()
            AnnotationTool.MEASUREMENT_DISTANCE, AnnotationTool.MEASUREMENT_PERIMETER,
            AnnotationTool.MEASUREMENT_AREA_POLYGON, AnnotationTool.MEASUREMENT_AREA_ELLIPSE,
            AnnotationTool.MEASUREMENT_AREA_RECT,
            -> isInEnabledAnnotationTools && hasMeasurementsLicenseAndIsEnabled(configuration)
            // Scale calibration ignores enabledAnnotationTools and depends only on the
            // measurements license and configuration.
            AnnotationTool.MEASUREMENT_SCALE_CALIBRATION -> hasMeasurementsLicenseAndIsEnabled(configuration)
            else -> isInEnabledAnnotationTools
        }
    }

    /**
     * Checks if we can have an annotation replies license and the annotation replies is enabled in the
     * current configuration.
     */
    @Synchronized
    fun hasAnnotationRepliesLicenseAndIsEnabled(configuration: PdfConfiguration): Boolean {
        return hasLicenseFeature(NativeLicenseFeatures.ANNOTATION_REPLIES) && configuration.annotationReplyFeatures != AnnotationReplyFeatures.DISABLED
    }

    /**
     * Checks if we can have a forms license and the form editing is enabled in the
     * current configuration.
     */
    @Synchronized
    fun hasFormsLicenseAndIsEnabled(configuration: PdfConfiguration): Boolean {
        return hasLicenseFeature(NativeLicenseFeatures.ACRO_FORMS) && configuration.isFormEditingEnabled
    }

    /**
     * Checks if we can have a forms license, the form editing is enabled in the current configuration
     * and the document allows form filling or editing.
     */
    @Synchronized
    fun hasFormsLicenseAndIsEnabled(configuration: PdfConfiguration, document: PdfDocument?): Boolean {
        val internalDocument = document as? InternalPdfDocument
        // Both permissions are checked only for writable internal documents; either one, with the
        // forms license, is enough.
        return if (document == null || internalDocument == null || internalDocument.isReadOnly) {
            false
        } else {
            (document.hasPermission(DocumentPermissions.ANNOTATIONS_AND_FORMS) || document.hasPermission(DocumentPermissions.FILL_FORMS)) &&
                hasFormsLicenseAndIsEnabled(configuration)
        }
    }

    /**
     * Checks if we can have a measurements license and the measurements is enabled in the current configuration.
     */
    @Synchronized
    fun hasMeasurementsLicenseAndIsEnabled(configuration: PdfConfiguration): Boolean {
        return hasLicenseFeature(NativeLicenseFeatures.MEASUREMENT_TOOLS) && configuration.isMeasurementsEnabled
    }

    private fun canRecordAudio(): Boolean {
        return com.pspdfkit.internal.audio.recording.canRecordAudio(ApplicationContextProvider.applicationContext)
    }

    @get:Synchronized
    val electronicSignatureFeatureAvailability: NativeSignatureFeatureAvailability
        get() {
            // The availability is read from the native license on every access and is never
            // cached.
            val availability = NativeLicense.license().signatureFeatureAvailability()
            // Only an electronic-signatures result can be downgraded to legacy signatures; NONE
            // and LEGACYSIGNATURES pass through unchanged.
            return if (availability == NativeSignatureFeatureAvailability.ELECTRONICSIGNATURES && Modules.metaData.getForceLegacySignaturesFlag()) {
                // A metadata flag can force legacy signatures.
                NativeSignatureFeatureAvailability.LEGACYSIGNATURES
            } else {
                availability
            }
        }

    fun isElectronicSignaturesAvailable(): Boolean {
        // Legacy signatures also count as available here, unlike
        // isElectronicSignatureComponentAvailable.
        return electronicSignatureFeatureAvailability != NativeSignatureFeatureAvailability.NONE
    }

    @Synchronized
    fun hasElectronicSignaturesButNotAnnotations(): Boolean {
        return !hasLicenseFeature(NativeLicenseFeatures.ANNOTATION_EDITING) && isElectronicSignaturesAvailable()
    }

    @Synchronized
    open fun isElectronicSignatureComponentAvailable(): Boolean {
        return electronicSignatureFeatureAvailability == NativeSignatureFeatureAvailability.ELECTRONICSIGNATURES
    }

    fun isUsingLegacySignatures(): Boolean {
        return electronicSignatureFeatureAvailability == NativeSignatureFeatureAvailability.LEGACYSIGNATURES
    }
}
