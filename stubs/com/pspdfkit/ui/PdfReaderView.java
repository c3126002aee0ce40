/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui;

import android.content.Context;
import android.util.AttributeSet;

/** A view of the PDF activity's layout; the stand-in shows it as a plain container. */
public class PdfReaderView extends android.widget.FrameLayout {
    public PdfReaderView(Context context, AttributeSet attrs) { super(context, attrs); }
}
