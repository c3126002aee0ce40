/* Stand-in for the PDF toolkit's native form control (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

/**
 * Runs a form field's keystroke scripts. The stand-in engine has no script interpreter: the event is
 * accepted as typed, so the value is the text with the change applied and no error is reported.
 */
public class NativeFormControl {
    public NativeJSResult executeKeystrokeEventForTextSelection(String contents, String change, NativeTextRange range, boolean commit) {
        int start = Math.max(0, Math.min(range.getStart(), contents.length()));
        int end = Math.max(start, Math.min(start + range.getLength(), contents.length()));
        return new NativeJSResult(new NativeJSValue(contents.substring(0, start) + change + contents.substring(end)), null, new NativeJSEvent(true));
    }

    public NativeJSResult executeKeystrokeEventForComboOrListFields(String contents) {
        return new NativeJSResult(new NativeJSValue(contents), null, new NativeJSEvent(true));
    }
}
