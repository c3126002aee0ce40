/*
 * Declares the single method a component uses to inject TutorialFragment fields.
 */
package com.lorsarix.ui.signIn.fragments;

public interface TutorialFragment_GeneratedInjector {
  void injectTutorialFragment(TutorialFragment tutorialFragment);
}
