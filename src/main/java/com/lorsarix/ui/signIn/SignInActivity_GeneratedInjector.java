/*
 * Declares the single method a component uses to inject SignInActivity fields.
 */
package com.lorsarix.ui.signIn;

public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
