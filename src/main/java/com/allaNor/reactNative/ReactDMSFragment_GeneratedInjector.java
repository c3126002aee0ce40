/*
 * Declares the single method a component calls to inject a ReactDMSFragment's members.
 */
package com.allaNor.reactNative;

public interface ReactDMSFragment_GeneratedInjector {
  void injectReactDMSFragment(ReactDMSFragment reactDMSFragment);
}
