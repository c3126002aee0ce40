/*
 * Wraps the processing indicator layout: a LinearLayout root, also exposed as loadingContainer,
 * holding three plain capsule views. inflate always defers to bind. bind finds the capsules in
 * order 1, 2, 3 and throws a NullPointerException naming the first missing one. Only after all
 * three are found does it cast the root.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.lorsarix.R;

/**
 * loadingContainer and rootView refer to the same root LinearLayout; the capsules are typed only
 * as View.
 */
public final class ProcessingIconLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View capsule1;

  @NonNull
  public final View capsule2;

  @NonNull
  public final View capsule3;

  @NonNull
  public final LinearLayout loadingContainer;

  private ProcessingIconLayoutBinding(@NonNull LinearLayout rootView, @NonNull View capsule1,
      @NonNull View capsule2, @NonNull View capsule3, @NonNull LinearLayout loadingContainer) {
    this.rootView = rootView;
    this.capsule1 = capsule1;
    this.capsule2 = capsule2;
    this.capsule3 = capsule3;
    this.loadingContainer = loadingContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessingIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessingIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.processing_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessingIconLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Capsules are checked in numeric order. If capsule2 and capsule3 are both missing, only
    // capsule2 is named.
    missingId: {
      id  = R.id.capsule1;
      View capsule1 = ViewBindings.findChildViewById(rootView, id);
      if (capsule1 == null) {
        break missingId;
      }

      id  = R.id.capsule2;
      View capsule2 = ViewBindings.findChildViewById(rootView, id);
      if (capsule2 == null) {
        break missingId;
      }

      id  = R.id.capsule3;
      View capsule3 = ViewBindings.findChildViewById(rootView, id);
      if (capsule3 == null) {
        break missingId;
      }

      // This cast runs after all three lookups, so a missing capsule is reported before a wrong
      // root type would be.
      LinearLayout loadingContainer = (LinearLayout) rootView;

      return new ProcessingIconLayoutBinding((LinearLayout) rootView, capsule1, capsule2, capsule3,
          loadingContainer);
    }
    // Resolves the failed capsule id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
