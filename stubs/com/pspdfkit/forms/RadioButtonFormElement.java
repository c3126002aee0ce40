/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.forms;

import java.util.List;

/** One button of a radio group; the group shares one value, the export value of the selected button. */
public class RadioButtonFormElement extends FormElement {
    private final String exportValue;

    public RadioButtonFormElement(String exportValue) { this.exportValue = exportValue; }

    public String getExportValue() { return exportValue; }
    public boolean isSelected() { return exportValue.equals(formField.getFormElement().value); }
    /** All buttons of this group. */
    @SuppressWarnings("unchecked")
    public List<RadioButtonFormElement> getRadioGroup() { return (List<RadioButtonFormElement>) (List<?>) formField.elements; }
    public boolean select() { for (FormElement e : formField.elements) e.value = exportValue; return true; }
    public boolean deselect() { if (isSelected()) for (FormElement e : formField.elements) e.value = null; return true; }
}
