/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.forms;

import java.util.ArrayList;
import java.util.List;

/** A named field of the document's form, with its widgets (elements). */
public class FormField {
    private final FormType type;
    private final String fullyQualifiedName;
    final List<FormElement> elements = new ArrayList<>();

    public FormField(FormType type, String fullyQualifiedName) { this.type = type; this.fullyQualifiedName = fullyQualifiedName; }

    public FormType getType() { return type; }
    public String getName() { String n = fullyQualifiedName; int i = n.lastIndexOf('.'); return i < 0 ? n : n.substring(i + 1); }
    public String getFullyQualifiedName() { return fullyQualifiedName; }
    public FormElement getFormElement() { return elements.isEmpty() ? null : elements.get(0); }
    public List<? extends FormElement> getFormElements() { return elements; }

    private final com.pspdfkit.internal.forms.InternalFormField internal = new com.pspdfkit.internal.forms.InternalFormField();
    /** The toolkit side of the field (its native form control). */
    public com.pspdfkit.internal.forms.InternalFormField getInternal() { return internal; }
    /** Adds a widget of this field. */
    public void addElement(FormElement element) { element.formField = this; elements.add(element); }
}
