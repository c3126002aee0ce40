/*
 * Declares the single method a component uses to inject CreateAccountFragment fields.
 */
package com.lorsarix.ui.signIn.fragments;

public interface CreateAccountFragment_GeneratedInjector {
  void injectCreateAccountFragment(CreateAccountFragment createAccountFragment);
}
