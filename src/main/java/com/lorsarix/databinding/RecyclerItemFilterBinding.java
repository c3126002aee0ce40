/*
 * Gives typed access to the checkbox and two text labels of a filter list row whose root is itself
 * a ConstraintLayout. inflate creates recycler_item_filter and hands the root to bind, which looks
 * up each child by id and builds the holder. A missing child stops bind with an exception that
 * names its id, and the constraint field and getRoot both point at the same root view.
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

public final class RecyclerItemFilterBinding implements ViewBinding {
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

  private RecyclerItemFilterBinding(@NonNull ConstraintLayout rootView,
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
   * With no parent, the root's XML layout parameters are not applied.
   */
  @NonNull
  public static RecyclerItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters, but the view is added by hand afterwards, so attachToParent
   * true needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static RecyclerItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFilterBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a failed lookup it identifies the view that
    // is missing.
    int id;
    missingId: {
      id = R.id.checker;
      AppCompatCheckBox checker = ViewBindings.findChildViewById(rootView, id);
      if (checker == null) {
        break missingId;
      }

      // The root itself serves as the constraint field; a root of any other type throws
      // ClassCastException here.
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

      return new RecyclerItemFilterBinding((ConstraintLayout) rootView, checker, constraint,
          tvText1, tvText2);
    }
    // getResourceName yields a name of the form package:id/entry, which makes the message readable
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
