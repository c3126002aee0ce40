/*
 * Gives typed access to the checkbox and two labels of the web filter row, whose root is a
 * ConstraintLayout. inflate builds recycler_item_filter_web and passes the root to bind; bind
 * resolves the checkbox and both labels by id and fails with a NullPointerException that names the
 * first id it cannot find. The constraint field and getRoot return the same root view.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsarix.R;

public final class RecyclerItemFilterWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checker;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  private RecyclerItemFilterWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checker, @NonNull ConstraintLayout constraint,
      @NonNull TextView tvText1, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.checker = checker;
    this.constraint = constraint;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent leaves the root's XML layout parameters unapplied.
   */
  @NonNull
  public static RecyclerItemFilterWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is never attached during inflation; it is added afterwards only when attachToParent
   * is true, and in that case parent must not be null.
   */
  @NonNull
  public static RecyclerItemFilterWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_filter_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFilterWebBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds that view's id for the
    // error message.
    int id;
    missingId: {
      id = R.id.checker;
      AppCompatCheckBox checker = ViewBindings.findChildViewById(rootView, id);
      if (checker == null) {
        break missingId;
      }

      // The checkbox is checked before this cast, so a missing checkbox is reported ahead of a
      // root of the wrong type, which would throw ClassCastException here.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      return new RecyclerItemFilterWebBinding((ConstraintLayout) rootView, checker, constraint,
          tvText1, tvText2);
    }
    // The resource name, in the form package:id/entry, is turned into an exception so that a
    // layout lacking a required child fails at bind time rather than on later use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
