/*
 * Declares the single method a component uses to inject LoginFragment fields.
 */
package com.lorsarix.ui.signIn.fragments;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
