package com.core.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component, used to inject the fields of the PIN screen when its
 * context becomes available.
 */
@OriginatingElement(
    topLevelClass = CustomPinCompatActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomPinCompatActivity_GeneratedInjector {
  void injectCustomPinCompatActivity(CustomPinCompatActivity customPinCompatActivity);
}
