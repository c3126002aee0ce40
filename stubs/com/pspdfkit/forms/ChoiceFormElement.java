/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.forms;

import java.util.ArrayList;
import java.util.List;

public abstract class ChoiceFormElement extends FormElement {
    private List<FormOption> options = new ArrayList<>();
    private List<Integer> selectedIndexes = new ArrayList<>();

    public List<FormOption> getOptions() { return options; }
    public void setOptions(List<FormOption> options) { this.options = new ArrayList<>(options); syncValue(); }
    public List<Integer> getSelectedIndexes() { return selectedIndexes; }
    public void setSelectedIndexes(List<Integer> indexes) { selectedIndexes = new ArrayList<>(indexes); syncValue(); }

    /** The field value is the values of the selected options (comma separated). */
    private void syncValue() {
        StringBuilder b = new StringBuilder();
        for (Integer i : selectedIndexes) {
            if (i < 0 || i >= options.size()) continue;
            if (b.length() > 0) b.append(',');
            b.append(options.get(i).getValue());
        }
        value = b.length() == 0 ? null : b.toString();
    }
}
