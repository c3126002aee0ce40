/*
 * Wraps the RelativeLayout root of layout_menu_button_blue_bg_save in a view binding that holds no
 * child view references. inflate can add the view to a parent, and bind only checks for null and
 * casts the root.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsarix.R;

public final class LayoutMenuButtonBlueBgSaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutMenuButtonBlueBgSaveBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuButtonBlueBgSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuButtonBlueBgSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view, which is added manually
    // afterwards. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_menu_button_blue_bg_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuButtonBlueBgSaveBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new LayoutMenuButtonBlueBgSaveBinding((RelativeLayout) rootView);
  }
}
