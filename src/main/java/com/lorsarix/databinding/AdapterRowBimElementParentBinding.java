/*
 * Inflates the adapter_row_bim_element_parent row layout and resolves its title text, value text
 * and arrow image into final fields, giving callers typed access to a row whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up each child by id and fails
 * fast if any one is absent. As a result, every object this class returns holds all three views.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public final class AdapterRowBimElementParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom bimElemenTitle;

  @NonNull
  public final TextViewCustom bimElemenValue;

  @NonNull
  public final ImageView icArrow;

  private AdapterRowBimElementParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom bimElemenTitle, @NonNull TextViewCustom bimElemenValue,
      @NonNull ImageView icArrow) {
    this.rootView = rootView;
    this.bimElemenTitle = bimElemenTitle;
    this.bimElemenValue = bimElemenValue;
    this.icArrow = icArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRowBimElementParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowBimElementParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the view is added
    // afterwards, so parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_row_bim_element_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowBimElementParentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this block therefore
    // leaves id naming the first view not found; for example, a missing icArrow reports
    // R.id.icArrow.
    missingId: {
      id = R.id.bimElemenTitle;
      TextViewCustom bimElemenTitle = ViewBindings.findChildViewById(rootView, id);
      if (bimElemenTitle == null) {
        break missingId;
      }

      id = R.id.bimElemenValue;
      TextViewCustom bimElemenValue = ViewBindings.findChildViewById(rootView, id);
      if (bimElemenValue == null) {
        break missingId;
      }

      id = R.id.icArrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      // The cast assumes the root of the row is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AdapterRowBimElementParentBinding((ConstraintLayout) rootView, bimElemenTitle,
          bimElemenValue, icArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
