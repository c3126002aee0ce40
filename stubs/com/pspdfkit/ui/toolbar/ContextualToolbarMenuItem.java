/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui.toolbar;

public class ContextualToolbarMenuItem {
    private final int id;
    private final String title;
    private boolean selectable = true;
    private boolean selected;

    public ContextualToolbarMenuItem(int id, String title) { this.id = id; this.title = title; }

    public int getId() { return id; }
    public String getTitle() { return title; }
    public boolean isSelectable() { return selectable; }
    public void setSelectable(boolean selectable) { this.selectable = selectable; }
    public void setSelected(boolean selected) { this.selected = selectable && selected; }
}
