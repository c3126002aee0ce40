/*
 * Turns the RunRecordingComplete key provider into an injectable Factory. get and the static
 * provide both return KeyModule.provide's string, and checkNotNullFromProvides throws
 * NullPointerException if that value is null.
 */
package com.allaNor.siteView.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RunRecordingCompleteViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RunRecordingCompleteViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RunRecordingCompleteViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * One stateless factory instance serves every create call. It is built when this nested class is
   * first initialized.
   */
  public static final class InstanceHolder {
    private static final RunRecordingCompleteViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new RunRecordingCompleteViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
