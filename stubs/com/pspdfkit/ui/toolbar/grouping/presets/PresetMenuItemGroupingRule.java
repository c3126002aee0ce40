/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui.toolbar.grouping.presets;

import android.content.Context;
import java.util.List;

/** Groups toolbar items by a fixed preset for each number of slots the toolbar has. */
public abstract class PresetMenuItemGroupingRule {
    protected final Context context;

    public PresetMenuItemGroupingRule(Context context) { this.context = context; }

    /** The entries for a toolbar that shows itemsCount of at most maxItemsCount items. */
    public abstract List<MenuItem> getGroupPreset(int itemsCount, int maxItemsCount);

    /** Whether the items a group generates can be selected. */
    public boolean areGeneratedGroupItemsSelectable() { return false; }
}
