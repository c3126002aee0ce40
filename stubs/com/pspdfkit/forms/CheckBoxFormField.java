/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.forms;

import java.util.List;

public class CheckBoxFormField extends FormField {
    public CheckBoxFormField(String fullyQualifiedName) { super(FormType.CHECKBOX, fullyQualifiedName); }

    @SuppressWarnings("unchecked")
    @Override public List<CheckBoxFormElement> getFormElements() { return (List<CheckBoxFormElement>) (List<?>) elements; }
}
