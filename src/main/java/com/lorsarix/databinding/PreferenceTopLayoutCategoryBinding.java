/*
 * Wraps the top-level preference category layout: a LinearLayout root, also exposed as constraint,
 * with a single title text view. inflate always ends in bind. bind looks up the title by the
 * platform id android.R.id.title and throws a NullPointerException naming that id if it is
 * missing.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

/**
 * The constraint field is a LinearLayout and holds the same object as rootView.
 */
public final class PreferenceTopLayoutCategoryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout constraint;

  @NonNull
  public final TextViewCustom title;

  private PreferenceTopLayoutCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraint, @NonNull TextViewCustom title) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceTopLayoutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceTopLayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a null parent with attachToParent set to true
    // fails at addView.
    View root = inflater.inflate(R.layout.preference_top_layout_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceTopLayoutCategoryBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a root that is not a LinearLayout fails with ClassCastException
    // first.
    LinearLayout constraint = (LinearLayout) rootView;

    int id;
    missingId: {
      // The title must carry the platform id android.R.id.title, not an app id.
      id  = android.R.id.title;
      TextViewCustom title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PreferenceTopLayoutCategoryBinding((LinearLayout) rootView, constraint, title);
    }
    // With only one lookup, the error can only ever name the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
