/*
 * Wraps the loading preference layout: a ConstraintLayout root, also exposed as constraint,
 * holding a progress bar and a title text. inflate always defers to bind. bind casts the root
 * first, then finds the progress bar and the title in that order, and throws a
 * NullPointerException naming the first missing one.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

/**
 * Fields are set once in the private constructor. rootView and constraint refer to the same root
 * object.
 */
public final class PreferenceLayoutLoadingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ProgressBar progressWaiting;

  @NonNull
  public final TextViewCustom titleTextView;

  private PreferenceLayoutLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ProgressBar progressWaiting,
      @NonNull TextViewCustom titleTextView) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.progressWaiting = progressWaiting;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.preference_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceLayoutLoadingBinding bind(@NonNull View rootView) {
    // Casting up front means a root of the wrong type fails with ClassCastException before any
    // child lookup.
    ConstraintLayout constraint = (ConstraintLayout) rootView;

    int id;
    // The progress bar is looked up before the title. Whichever lookup first returns null leaves
    // its id in id for the error message.
    missingId: {
      id  = R.id.progress_waiting;
      ProgressBar progressWaiting = ViewBindings.findChildViewById(rootView, id);
      if (progressWaiting == null) {
        break missingId;
      }

      id  = R.id.title_textView;
      TextViewCustom titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Passes the same root object twice: once as rootView and once as constraint.
      return new PreferenceLayoutLoadingBinding((ConstraintLayout) rootView, constraint,
          progressWaiting, titleTextView);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
