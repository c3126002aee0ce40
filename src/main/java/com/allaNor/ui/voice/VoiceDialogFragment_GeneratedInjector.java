/*
 * Hilt entry point that performs member injection into VoiceDialogFragment.
 */
package com.allaNor.ui.voice;

public interface VoiceDialogFragment_GeneratedInjector {
  void injectVoiceDialogFragment(VoiceDialogFragment voiceDialogFragment);
}
