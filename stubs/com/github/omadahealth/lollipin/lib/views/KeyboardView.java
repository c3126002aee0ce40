// Stand-in for lollipin's KeyboardView (not served): the PIN screen's key pad area; the project
// types the PIN in its own input field, so this is a plain container.
package com.github.omadahealth.lollipin.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class KeyboardView extends LinearLayout {

    public KeyboardView(Context context) {
        super(context);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
