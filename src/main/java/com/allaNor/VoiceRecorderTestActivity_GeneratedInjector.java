/*
 * Declares the single method a component uses to inject a VoiceRecorderTestActivity.
 */
package com.allaNor;

public interface VoiceRecorderTestActivity_GeneratedInjector {
  void injectVoiceRecorderTestActivity(VoiceRecorderTestActivity voiceRecorderTestActivity);
}
