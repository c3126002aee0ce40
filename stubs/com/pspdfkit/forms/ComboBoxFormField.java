/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.forms;

public class ComboBoxFormField extends FormField {
    public ComboBoxFormField(String fullyQualifiedName) { super(FormType.COMBOBOX, fullyQualifiedName); }

    @Override public ComboBoxFormElement getFormElement() { return (ComboBoxFormElement) super.getFormElement(); }
}
