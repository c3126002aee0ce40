/*
 * Wraps the offline-mode layout with plain view binding, with no variables and no rebinding:
 * inflate builds the view tree and bind wraps its root. The root ConstraintLayout is also exposed
 * as offlineModeConstraint, so both fields refer to one object.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsarix.R;

public final class LayoutOfflineModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout offlineModeConstraint;

  private LayoutOfflineModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout offlineModeConstraint) {
    this.rootView = rootView;
    this.offlineModeConstraint = offlineModeConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfflineModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfflineModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent's layout params still apply, then adds the view
    // itself; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_offline_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfflineModeBinding bind(@NonNull View rootView) {
    // Checked explicitly, since the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the offlineModeConstraint view; a root that is not a ConstraintLayout
    // makes this cast throw ClassCastException.
    ConstraintLayout offlineModeConstraint = (ConstraintLayout) rootView;

    return new LayoutOfflineModeBinding((ConstraintLayout) rootView, offlineModeConstraint);
  }
}
