/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.forms;

public class TextFormElement extends FormElement {
    private TextInputFormat inputFormat = TextInputFormat.NORMAL;
    private String formatString;
    private boolean multiLine;
    private boolean password;
    private boolean spellCheckEnabled = true;

    public boolean isSpellCheckEnabled() { return spellCheckEnabled; }
    public String getText() { return value == null ? "" : value; }
    public boolean setText(String text) { if (isReadOnly()) return false; value = text; return true; }
    public TextInputFormat getInputFormat() { return inputFormat; }
    public String getFormatString() { return formatString; }
    /** Sets the format that the field's JavaScript format action names (AFDate_FormatEx etc.). */
    public void setInputFormat(TextInputFormat inputFormat, String formatString) { this.inputFormat = inputFormat; this.formatString = formatString; }
    public boolean isMultiLine() { return multiLine; }
    public void setMultiLine(boolean multiLine) { this.multiLine = multiLine; }
    public boolean isPassword() { return password; }
}
