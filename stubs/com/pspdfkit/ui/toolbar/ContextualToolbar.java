/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui.toolbar;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

/** A toolbar of menu items shown over the document; items are plain buttons. */
public class ContextualToolbar<T> extends LinearLayout {
    public interface OnMenuItemClickListener {
        boolean onToolbarMenuItemClick(ContextualToolbar<?> toolbar, ContextualToolbarMenuItem menuItem);
    }

    private List<ContextualToolbarMenuItem> menuItems = new ArrayList<>();
    private ToolbarCoordinatorLayout.LayoutParams.Position position = ToolbarCoordinatorLayout.LayoutParams.Position.TOP;
    private boolean draggable;
    private boolean attached;
    private OnMenuItemClickListener onMenuItemClickListener;

    public ContextualToolbar(Context context) { super(context); setOrientation(HORIZONTAL); }

    public List<ContextualToolbarMenuItem> getMenuItems() { return new ArrayList<>(menuItems); }
    public void setMenuItems(List<ContextualToolbarMenuItem> items) {
        menuItems = new ArrayList<>(items);
        removeAllViews();
        for (ContextualToolbarMenuItem item : menuItems) {
            Button b = new Button(getContext());
            b.setId(item.getId());
            b.setText(item.getTitle());
            b.setOnClickListener(v -> onItemClick(item));
            addView(b);
        }
    }
    /** A click goes to the listener first; an item it does not consume becomes the selected one. */
    protected boolean onItemClick(ContextualToolbarMenuItem item) {
        if (onMenuItemClickListener != null && onMenuItemClickListener.onToolbarMenuItemClick(this, item)) return true;
        for (ContextualToolbarMenuItem i : menuItems) i.setSelected(i == item);
        return false;
    }
    public ToolbarCoordinatorLayout.LayoutParams.Position getPosition() { return position; }
    /**
     * Position and draggable are only stored here and never change the layout; the toolkit places
     * the toolbar at its position and lets a draggable one be moved to another edge.
     */
    public void setPosition(ToolbarCoordinatorLayout.LayoutParams.Position position) { this.position = position; }
    public boolean isDraggable() { return draggable; }
    public void setDraggable(boolean draggable) { this.draggable = draggable; }
    public boolean isAttached() { return attached; }
    public void setAttached(boolean attached) { this.attached = attached; }
    public OnMenuItemClickListener getOnMenuItemClickListener() { return onMenuItemClickListener; }
    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) { onMenuItemClickListener = listener; }
}
