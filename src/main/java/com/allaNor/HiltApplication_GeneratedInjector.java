/*
 * Declares the single method a component uses to inject a HiltApplication.
 */
package com.allaNor;

public interface HiltApplication_GeneratedInjector {
  void injectHiltApplication(HiltApplication hiltApplication);
}
