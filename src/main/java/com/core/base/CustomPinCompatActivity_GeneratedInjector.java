package com.core.base;

/**
 * Component-side hook that injects fields into a CustomPinCompatActivity.
 */
public interface CustomPinCompatActivity_GeneratedInjector {
  void injectCustomPinCompatActivity(CustomPinCompatActivity customPinCompatActivity);
}
