/*
 * Declares the single method that injects dependencies into a GeoDialogFragment instance.
 */
package com.allaNor.ui.geoLocation;

/** @see GeoDialogFragment */
public interface GeoDialogFragment_GeneratedInjector {
  void injectGeoDialogFragment(GeoDialogFragment geoDialogFragment);
}
