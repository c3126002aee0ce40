/*
 * Declares the one method Dagger calls to fill a HierarchySelectDialogFragment's injected fields.
 */
package com.allaNor.dialogs.hierarchyList;

public interface HierarchySelectDialogFragment_GeneratedInjector {
  void injectHierarchySelectDialogFragment(HierarchySelectDialogFragment hierarchySelectDialogFragment);
}
