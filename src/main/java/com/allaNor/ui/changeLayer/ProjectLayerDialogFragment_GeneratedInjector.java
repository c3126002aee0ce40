/*
 * Declares the one method through which the dependency graph injects members into
 * ProjectLayerDialogFragment.
 */
package com.allaNor.ui.changeLayer;

public interface ProjectLayerDialogFragment_GeneratedInjector {
  void injectProjectLayerDialogFragment(ProjectLayerDialogFragment fragment);
}
