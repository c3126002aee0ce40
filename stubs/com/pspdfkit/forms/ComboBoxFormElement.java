/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.forms;

public class ComboBoxFormElement extends ChoiceFormElement {
    @Override public FormType getType() { return FormType.COMBOBOX; }
}
