/*
 * Gives a list row from the adapter_row_bim_element layout typed access to its ConstraintLayout
 * root and two TextViewCustom children, bimElemenTitle and bimElemenValue, which are found by bind
 * and kept in final fields.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public final class AdapterRowBimElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom bimElemenTitle;

  @NonNull
  public final TextViewCustom bimElemenValue;

  private AdapterRowBimElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom bimElemenTitle, @NonNull TextViewCustom bimElemenValue) {
    this.rootView = rootView;
    this.bimElemenTitle = bimElemenTitle;
    this.bimElemenValue = bimElemenValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRowBimElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowBimElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent can supply layout params while
    // bind still gets the row's own root.
    View root = inflater.inflate(R.layout.adapter_row_bim_element, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowBimElementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A missing title or value breaks out here before the binding is built; the title is checked
    // first, so it is named when both are absent.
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

      // The cast requires the row's root to be a ConstraintLayout.
      return new AdapterRowBimElementBinding((ConstraintLayout) rootView, bimElemenTitle,
          bimElemenValue);
    }
    // The message carries the full resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
