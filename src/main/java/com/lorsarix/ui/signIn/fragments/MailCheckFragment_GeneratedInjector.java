/*
 * Declares the single method a component uses to inject MailCheckFragment fields.
 */
package com.lorsarix.ui.signIn.fragments;

public interface MailCheckFragment_GeneratedInjector {
  void injectMailCheckFragment(MailCheckFragment mailCheckFragment);
}
