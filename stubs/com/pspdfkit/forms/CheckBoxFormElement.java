/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.forms;

import java.util.List;

public class CheckBoxFormElement extends FormElement {
    private final String onValue;

    public CheckBoxFormElement(String onValue) { this.onValue = onValue; }

    public boolean isSelected() { return onValue.equals(value); }
    public boolean select() { if (isReadOnly()) return false; value = onValue; return true; }
    /** Selects a deselected box and deselects a selected one; false when the element is read-only. */
    public boolean toggleSelection() { return isSelected() ? deselect() : select(); }
    public boolean deselect() { if (isReadOnly()) return false; value = null; return true; }

    @Override public CheckBoxFormField getFormField() { return (CheckBoxFormField) super.getFormField(); }
}
