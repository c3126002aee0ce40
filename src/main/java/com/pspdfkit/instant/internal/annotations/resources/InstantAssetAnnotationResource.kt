package com.pspdfkit.instant.internal.annotations.resources

import com.pspdfkit.instant.exceptions.InstantException

/**
 * Implemented by resources whose content comes from an Instant asset that may need to be
 * downloaded before it can be used.
 */
internal interface InstantAssetAnnotationResource {

  /**
   * Returns whether the resource is loaded.
   */
  val isLoaded: Boolean

  /**
   * Returns the current state of asset load.
   */
  val assetLoadState: AssetAnnotationResourceLoadState

  /**
   * Adds an [OnAssetLoadedListener] to the resource.
   *
   * @param listener The listener to add.
   */
  fun addOnResourceLoadedListener(listener: OnAssetLoadedListener);

  /**
   * Removes a previously added listener.
   *
   * @param listener The listener to remove.
   */
  fun removeOnResourceLoadedListener(listener: OnAssetLoadedListener)

  /**
   * Listener interface used for receiving asset download notifications.
   */
  interface OnAssetLoadedListener {
    /**
     * This method is called when download of the asset has started.
     *
     * @param annotationBitmapResource The resource being downloaded.
     */
    fun onAssetDownloadStarted(annotationBitmapResource: InstantAssetAnnotationResource)

    /**
     * This method is called when annotation asset download has finished.
     *
     * @param assetAnnotationResource The resource that finished downloading.
     */
    fun onAssetDownloadFinished(assetAnnotationResource: InstantAssetAnnotationResource)

    /**
     * This method is called when annotation asset download failed.
     *
     * @param assetAnnotationResource The resource whose download failed.
     * @param exception The exception triggered during download.
     */
    fun onAssetDownloadFailed(assetAnnotationResource: InstantAssetAnnotationResource, exception: InstantException)
  }

  /**
   * Represents the current download state of the asset.
   */
  enum class AssetAnnotationResourceLoadState {
    /**
     * Initial state, before any download has been attempted.
     */
    NOT_LOADED,
    DOWNLOADING,
    /**
     * Entered after a failed download, when listeners receive onAssetDownloadFailed along with the
     * exception.
     */
    ERROR,
    /**
     * Matches isLoaded being true, after onAssetDownloadFinished has been delivered.
     */
    LOADED
  }
}
