/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.forms;

import com.pspdfkit.internal.jni.NativeFormControl;

/** The toolkit side of a form field: its native control, which runs the field's scripts. */
public class InternalFormField {
    public final NativeFormControl nativeFormControl = new NativeFormControl();
}
