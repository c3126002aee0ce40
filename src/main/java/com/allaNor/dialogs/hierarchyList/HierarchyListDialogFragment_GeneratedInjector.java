/*
 * Declares the one method Dagger calls to fill a HierarchyListDialogFragment's injected fields.
 */
package com.allaNor.dialogs.hierarchyList;

public interface HierarchyListDialogFragment_GeneratedInjector {
  void injectHierarchyListDialogFragment(HierarchyListDialogFragment hierarchyListDialogFragment);
}
