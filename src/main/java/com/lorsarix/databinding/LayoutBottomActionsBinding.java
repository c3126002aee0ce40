/*
 * Wraps the bottom action bar layout, giving typed fields for the journal frame, journal icon,
 * badge counter text, separator, settings icon and sync icon under a ConstraintLayout root.
 * inflate creates the view tree and hands it to bind. bind resolves the six children in
 * declaration order and throws on the first one it cannot find. A layout edit that drops or
 * renames any of these ids therefore fails at bind time rather than later.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsarix.R;

public final class LayoutBottomActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameJournal;

  @NonNull
  public final ImageView journal;

  @NonNull
  public final TextView journalBadgeCounter;

  /**
   * Typed as a plain View, so a view of any class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final ImageView sync;

  private LayoutBottomActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameJournal, @NonNull ImageView journal,
      @NonNull TextView journalBadgeCounter, @NonNull View separator,
      @NonNull ImageView settings, @NonNull ImageView sync) {
    this.rootView = rootView;
    this.frameJournal = frameJournal;
    this.journal = journal;
    this.journalBadgeCounter = journalBadgeCounter;
    this.separator = separator;
    this.settings = settings;
    this.sync = sync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and added by hand, so the returned root is always the layout's own root;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_bottom_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frame_journal;
      FrameLayout frameJournal = ViewBindings.findChildViewById(rootView, id);
      if (frameJournal == null) {
        break missingId;
      }

      id = R.id.journal;
      ImageView journal = ViewBindings.findChildViewById(rootView, id);
      if (journal == null) {
        break missingId;
      }

      id = R.id.journal_badge_counter;
      TextView journalBadgeCounter = ViewBindings.findChildViewById(rootView, id);
      if (journalBadgeCounter == null) {
        break missingId;
      }

      // Example: if the layout has no separator, the first three lookups pass, id is left as
      // R.id.separator, and the exception names that entry.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.sync;
      ImageView sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutBottomActionsBinding((ConstraintLayout) rootView, frameJournal, journal,
          journalBadgeCounter, separator, settings, sync);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
