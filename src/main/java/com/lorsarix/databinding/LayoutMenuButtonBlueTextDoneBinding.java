/*
 * Wraps the RelativeLayout root of layout_menu_button_blue_text_done and exposes its
 * menu_done_button as menuDoneButton. bind looks the button up among the root's children. If it is
 * absent, bind throws a NullPointerException that names the missing resource.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsarix.R;

public final class LayoutMenuButtonBlueTextDoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton menuDoneButton;

  private LayoutMenuButtonBlueTextDoneBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton menuDoneButton) {
    this.rootView = rootView;
    this.menuDoneButton = menuDoneButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuButtonBlueTextDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuButtonBlueTextDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_menu_button_blue_text_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuButtonBlueTextDoneBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block, skipping the successful return and falling through to the
    // error path below.
    missingId: {
      id = R.id.menu_done_button;
      AppCompatButton menuDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (menuDoneButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutMenuButtonBlueTextDoneBinding((RelativeLayout) rootView, menuDoneButton);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
