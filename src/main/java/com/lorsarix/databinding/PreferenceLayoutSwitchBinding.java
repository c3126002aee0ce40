/*
 * Wraps the switch preference layout, exposing a progress bar, a summary text, a SwitchCompat and
 * a title text under a ConstraintLayout root. Both inflate overloads end in bind. bind finds the
 * four children in a fixed order and throws a NullPointerException naming the first missing one.
 * If all are found, it casts the root and builds the binding.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

/**
 * Holds the root and four child views, all assigned once by the private constructor.
 */
public final class PreferenceLayoutSwitchBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressWaiting;

  @NonNull
  public final TextViewCustom summaryTextView;

  @NonNull
  public final SwitchCompat switchRead;

  @NonNull
  public final TextViewCustom titleTextView;

  private PreferenceLayoutSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressWaiting, @NonNull TextViewCustom summaryTextView,
      @NonNull SwitchCompat switchRead, @NonNull TextViewCustom titleTextView) {
    this.rootView = rootView;
    this.progressWaiting = progressWaiting;
    this.summaryTextView = summaryTextView;
    this.switchRead = switchRead;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceLayoutSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceLayoutSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done on the next line instead. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.preference_layout_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceLayoutSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is progress bar, summary, switch, title. For example, if only the switch is
    // missing, the first two lookups succeed and the error names the switch id.
    missingId: {
      id  = R.id.progress_waiting;
      ProgressBar progressWaiting = ViewBindings.findChildViewById(rootView, id);
      if (progressWaiting == null) {
        break missingId;
      }

      id  = R.id.summary_textView;
      TextViewCustom summaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextView == null) {
        break missingId;
      }

      id  = R.id.switch_read;
      // The view found under this id is assigned to a SwitchCompat. A view of another type there
      // fails with ClassCastException rather than the missing-id error.
      SwitchCompat switchRead = ViewBindings.findChildViewById(rootView, id);
      if (switchRead == null) {
        break missingId;
      }

      id  = R.id.title_textView;
      TextViewCustom titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new PreferenceLayoutSwitchBinding((ConstraintLayout) rootView, progressWaiting,
          summaryTextView, switchRead, titleTextView);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
