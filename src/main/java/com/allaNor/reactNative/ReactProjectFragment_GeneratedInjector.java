/*
 * Declares the single method a component calls to inject a ReactProjectFragment's members.
 */
package com.allaNor.reactNative;

public interface ReactProjectFragment_GeneratedInjector {
  void injectReactProjectFragment(ReactProjectFragment reactProjectFragment);
}
