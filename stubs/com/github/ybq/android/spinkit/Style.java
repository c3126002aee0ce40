// Stand-in for SpinKit's Style (com.github.ybq:Android-SpinKit, not served): the loader styles;
// the project uses WAVE.
package com.github.ybq.android.spinkit;

public enum Style {
    WAVE
}
