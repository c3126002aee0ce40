/*
 * Declares the entry point through which Hilt's fragment component injects the fields of
 * ProjectsAccountFragment.
 */
package com.allaNor.navigation.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectsAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProjectsAccountFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and fills each of its injected members from the bindings in the
   * fragment component.
   */
  void injectProjectsAccountFragment(ProjectsAccountFragment projectsAccountFragment);
}
