/*
 * Static helpers that place floating action views and attach RecyclerView adapters. Both
 * setBottomMargin overloads apply one rule: 16 dp side margins, a zero top margin, and a 16 dp
 * bottom margin that grows to 150 dp when walkingMode is true. Each adapter setter attaches its
 * adapter only when it is non-null.
 */
package com.lorsarix.ui;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.Utils;
import com.lorsarix.ui.journal.adapter.RvAdapterJournal;
import com.lorsarix.ui.signIn.adapter.DeviceAdapter;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.allaNor.tickets.ui.adapter.bim.RvAdapterTree;
import com.allaNor.ui.projectDetails.adapter.ProjectUsersAdapter;

public class BindingUtils {

    public static void setBottomMargin(FloatingActionMenu view, Boolean walkingMode) {
        if (view != null) {
            float value = 16;
            // A null walkingMode counts as false. Example: true gives left 16 dp, top 0, right 16
            // dp and bottom 150 dp, each converted by Utils.dpToPx.
            if (walkingMode != null && walkingMode) {
                value = 150;
            }
            int margin16 = Utils.dpToPx(view.getContext(), 16);
            // The cast requires CoordinatorLayout params, so a view with any other kind of params
            // throws ClassCastException here.
            ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(margin16, 0, margin16, Utils.dpToPx(view.getContext(), value));
            // Reassigning the params requests a new layout so the changed margins take effect.
            view.setLayoutParams(params);
        }
    }

    public static void setBottomMargin(FloatingActionButton view, Boolean walkingMode) {
        if (view != null) {
            float value = 16;
            if (walkingMode != null && walkingMode) {
                value = 150;
            }
            int margin16 = Utils.dpToPx(view.getContext(), 16);
            ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(margin16, 0, margin16, Utils.dpToPx(view.getContext(), value));
            view.setLayoutParams(params);
        }
    }

    public static void setAdapter(RecyclerView view, RvAdapterTree adapter) {
        // A null adapter keeps the view's current adapter; the view itself must be non-null.
        if (adapter != null) {
            view.setAdapter(adapter);
        }
    }

    public static void setAdapter(RecyclerView view, ProjectUsersAdapter adapter) {
        if (adapter != null) {
            view.setAdapter(adapter);
        }
    }

    public static void setJournalAdapter(RecyclerView view, RvAdapterJournal adapter) {
        if (adapter != null) {
            view.setAdapter(adapter);
        }
    }

    public static void setDeviceAdapter(RecyclerView view, DeviceAdapter adapter) {
        if (adapter != null) {
            view.setAdapter(adapter);
        }
    }

}
