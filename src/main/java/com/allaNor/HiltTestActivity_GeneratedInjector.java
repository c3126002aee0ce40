/*
 * Declares the single method a component uses to inject a HiltTestActivity.
 */
package com.allaNor;

public interface HiltTestActivity_GeneratedInjector {
  void injectHiltTestActivity(HiltTestActivity hiltTestActivity);
}
