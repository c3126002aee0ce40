/*
 * Declares the entry point through which Hilt's fragment component fills the injected fields of
 * LayerSelectionDialogFragment.
 */
package com.allaNor.layerSelection.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LayerSelectionDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LayerSelectionDialogFragment_GeneratedInjector {
  /**
   * Hilt calls this with the fragment instance and assigns its injected members from bindings in
   * the fragment component.
   */
  void injectLayerSelectionDialogFragment(LayerSelectionDialogFragment layerSelectionDialogFragment);
}
