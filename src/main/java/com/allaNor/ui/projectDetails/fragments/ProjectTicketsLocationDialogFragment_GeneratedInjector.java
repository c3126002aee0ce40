/*
 * Implemented by the generated component so Hilt can inject ProjectTicketsLocationDialogFragment's
 * fields.
 */
package com.allaNor.ui.projectDetails.fragments;

public interface ProjectTicketsLocationDialogFragment_GeneratedInjector {
  void injectProjectTicketsLocationDialogFragment(
      ProjectTicketsLocationDialogFragment projectTicketsLocationDialogFragment);
}
