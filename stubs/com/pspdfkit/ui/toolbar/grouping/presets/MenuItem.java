/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui.toolbar.grouping.presets;

/** A toolbar entry in a grouping preset: one item id, or a group id with the ids it holds. */
public class MenuItem {
    public final int id;
    public final int[] subItems;

    public MenuItem(int id) { this(id, null); }
    public MenuItem(int id, int[] subItems) { this.id = id; this.subItems = subItems; }
}
