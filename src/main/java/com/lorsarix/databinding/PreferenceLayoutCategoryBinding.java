/*
 * Wraps the preference category layout, whose root ConstraintLayout is also exposed as the
 * constraint field. inflate always ends in bind. bind resolves a separator line plus title and
 * summary text views, looking the texts up by the platform's android.R ids rather than the app's
 * own ids. If any of these views is missing, bind throws a NullPointerException naming the first
 * one not found.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

/**
 * Exposes the root twice, as rootView through getRoot and as the public constraint field. Both
 * hold the same object.
 */
public final class PreferenceLayoutCategoryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final View separateLine;

  @NonNull
  public final TextViewCustom summary;

  @NonNull
  public final TextViewCustom title;

  private PreferenceLayoutCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull View separateLine,
      @NonNull TextViewCustom summary, @NonNull TextViewCustom title) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.separateLine = separateLine;
    this.summary = summary;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceLayoutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceLayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.preference_layout_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceLayoutCategoryBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing-id check.
    ConstraintLayout constraint = (ConstraintLayout) rootView;

    int id;
    // Lookups run in this order: separator, summary, title. The first one that returns null ends
    // the block, and its id becomes the error message.
    missingId: {
      id  = R.id.separate_line;
      View separateLine = ViewBindings.findChildViewById(rootView, id);
      if (separateLine == null) {
        break missingId;
      }

      // Uses the platform id android.R.id.summary, so the layout must tag this view with the
      // framework id for it to be found.
      id  = android.R.id.summary;
      TextViewCustom summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id  = android.R.id.title;
      TextViewCustom title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PreferenceLayoutCategoryBinding((ConstraintLayout) rootView, constraint,
          separateLine, summary, title);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
