/*
 * Wraps the preference button layout: it inflates or takes a root view and resolves three required
 * children by id. Either inflate path ends in bind, which looks the children up in a fixed order.
 * If any child is missing, bind throws a NullPointerException naming the first missing id.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

/**
 * Holds direct references to the layout's root and its title container, title text and summary
 * text. Once built, these references never change.
 */
public final class PreferenceLayoutButtonBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextViewCustom summaryTextView;

  @NonNull
  public final TextViewCustom titleTextView;

  private PreferenceLayoutButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull TextViewCustom summaryTextView,
      @NonNull TextViewCustom titleTextView) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.summaryTextView = summaryTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceLayoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root therefore gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceLayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the inflater can build layout parameters, and always with attach
    // set to false; attaching is done on the next line instead. attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.preference_layout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceLayoutButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that failed. Only the first missing view is reported.
    missingId: {
      id  = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id  = R.id.summary_textView;
      TextViewCustom summaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextView == null) {
        break missingId;
      }

      id  = R.id.title_textView;
      TextViewCustom titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with
      // ClassCastException.
      return new PreferenceLayoutButtonBinding((ConstraintLayout) rootView, llTitle,
          summaryTextView, titleTextView);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
