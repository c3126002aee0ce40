package com.allanor.haptic;

public final class R {
  private R() {
  }

}
