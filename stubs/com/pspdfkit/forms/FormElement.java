/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.forms;

/** One widget of a form field; its value lives on the field. */
public abstract class FormElement {
    FormField formField;
    private boolean readOnly;
    String value;

    private com.pspdfkit.annotations.WidgetAnnotation annotation;
    /** The widget annotation that shows this element on its page. */
    public com.pspdfkit.annotations.WidgetAnnotation getAnnotation() {
        if (annotation == null) annotation = new com.pspdfkit.annotations.WidgetAnnotation(0);
        return annotation;
    }

    public FormField getFormField() { return formField; }
    public String getName() { return formField.getName(); }
    public String getFullyQualifiedName() { return formField.getFullyQualifiedName(); }
    public boolean isReadOnly() { return readOnly; }
    public void setReadOnly(boolean readOnly) { this.readOnly = readOnly; }
    /** The value as written back to the document (null when unset). */
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
