/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.forms;

public class ComboBoxFormElement extends ChoiceFormElement {
    private String customText;
    private boolean spellCheckEnabled = true;

    /** Text typed into an editable combo box that is none of its options (null when an option is chosen). */
    public String getCustomText() { return customText; }
    public void setCustomText(String customText) { if (!isReadOnly()) this.customText = customText; }
    /** Choosing options replaces any custom text: the field holds one value. */
    @Override public void setSelectedIndexes(java.util.List<Integer> indexes) { customText = null; super.setSelectedIndexes(indexes); }
    public boolean isSpellCheckEnabled() { return spellCheckEnabled; }
}
