package ly.img.android.sdk

/**
 * Internal SDK version and license file names.
 */
object _IMGLYInternalConfig_ {
  /**
   * Fixed SDK version string kept together with the license file names.
   */
  const val versionName = "10.8.2"
  const val pesdkLicensePath = "pesdk_android_license"
  const val vesdkLicensePath = "vesdk_android_license"
}
