/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds the main toolbar and shows contextual toolbars over the document. */
public class ToolbarCoordinatorLayout extends FrameLayout {
    public interface OnContextualToolbarLifecycleListener {
        void onPrepareContextualToolbar(ContextualToolbar<?> toolbar);
        void onDisplayContextualToolbar(ContextualToolbar<?> toolbar);
        void onRemoveContextualToolbar(ContextualToolbar<?> toolbar);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public enum Position { LEFT, TOP, RIGHT }

        public LayoutParams(int width, int height) { super(width, height); }
    }

    private OnContextualToolbarLifecycleListener listener;
    private ContextualToolbar<?> shown;

    public ToolbarCoordinatorLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnContextualToolbarLifecycleListener(OnContextualToolbarLifecycleListener listener) { this.listener = listener; }

    /** Lets the listener prepare the toolbar, adds it and tells the listener it is displayed. */
    public void displayContextualToolbar(ContextualToolbar<?> toolbar) {
        if (shown != null) removeContextualToolbar();
        if (listener != null) listener.onPrepareContextualToolbar(toolbar);
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        shown = toolbar;
        if (listener != null) listener.onDisplayContextualToolbar(toolbar);
    }

    public void removeContextualToolbar() {
        if (shown == null) return;
        removeView(shown);
        ContextualToolbar<?> removed = shown;
        shown = null;
        if (listener != null) listener.onRemoveContextualToolbar(removed);
    }
}
