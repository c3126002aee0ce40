/*
 * Declares the single method a component uses to inject EnterpriseLoginFragment fields.
 */
package com.lorsarix.ui.signIn.fragments;

public interface EnterpriseLoginFragment_GeneratedInjector {
  void injectEnterpriseLoginFragment(EnterpriseLoginFragment enterpriseLoginFragment);
}
