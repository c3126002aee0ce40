/*
 * Implemented by the generated component so Hilt can inject ProjectDetailsFragment.
 */
package com.allaNor.ui.projectDetails.fragments;

public interface ProjectDetailsFragment_GeneratedInjector {
  void injectProjectDetailsFragment(ProjectDetailsFragment projectDetailsFragment);
}
