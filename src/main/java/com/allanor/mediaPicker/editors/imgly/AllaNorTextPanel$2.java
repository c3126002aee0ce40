/*
 * Runnable that fixes the panel's editText at exactly newLineCount lines by setting the minimum
 * and maximum line counts to the same value.
 */
package com.allanor.mediaPicker.editors.imgly;

class AllaNorTextPanel$2 implements Runnable {
    final AllaNorTextPanel panel;
    final int newLineCount;

    public AllaNorTextPanel$2(AllaNorTextPanel allaNorTextPanel, int n) {
        this.panel = allaNorTextPanel;
        this.newLineCount = n;
    }

    @Override
    public void run() {
        this.panel.editText.setMinLines(this.newLineCount);
        this.panel.editText.setMaxLines(this.newLineCount);
    }
}
