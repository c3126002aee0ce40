/*
 * Wraps the RelativeLayout root of layout_menu_button_blue_text_save in a view binding with no
 * child view fields. Both inflate overloads end in bind, which rejects null and casts the root.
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

public final class LayoutMenuButtonBlueTextSaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutMenuButtonBlueTextSaveBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuButtonBlueTextSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuButtonBlueTextSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent only for layout params and attached afterwards by
    // addView. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_menu_button_blue_text_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuButtonBlueTextSaveBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new LayoutMenuButtonBlueTextSaveBinding((RelativeLayout) rootView);
  }
}
