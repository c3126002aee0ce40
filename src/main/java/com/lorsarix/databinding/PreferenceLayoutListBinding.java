/*
 * Wraps the preference list layout, exposing its root plus a title and summary text view found by
 * the app's own ids. Both inflate overloads hand the inflated root to bind. bind looks up summary,
 * then title, and throws a NullPointerException naming the first one it cannot find.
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
 * Holds the root and two text views; all three are fixed at construction.
 */
public final class PreferenceLayoutListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom summary;

  @NonNull
  public final TextViewCustom title;

  private PreferenceLayoutListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom summary, @NonNull TextViewCustom title) {
    this.rootView = rootView;
    this.summary = summary;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceLayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so a null parent is only allowed when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.preference_layout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceLayoutListBinding bind(@NonNull View rootView) {
    int id;
    // Summary is checked before title. If both are missing, only the summary id is reported.
    missingId: {
      // Uses the app's R.id.summary and R.id.title, not the platform android.R ids used by the
      // category layout.
      id  = R.id.summary;
      TextViewCustom summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id  = R.id.title;
      TextViewCustom title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PreferenceLayoutListBinding((ConstraintLayout) rootView, summary, title);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
