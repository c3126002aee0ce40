/*
 * Declares the single method a component uses to inject a NavigationActivity.
 */
package com.allaNor;

public interface NavigationActivity_GeneratedInjector {
  void injectNavigationActivity(NavigationActivity navigationActivity);
}
