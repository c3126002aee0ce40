/*
 * Holds direct references to the indeterminate loading dialog's root LinearLayout and its content
 * text view, built either by inflating the layout or by binding an existing view tree. bind looks
 * the text view up by id and throws at once if it is absent.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsarix.R;

public final class DialogIndeterminateLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogIndeterminateContentText;

  private DialogIndeterminateLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogIndeterminateContentText) {
    this.rootView = rootView;
    this.dialogIndeterminateContentText = dialogIndeterminateContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndeterminateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndeterminateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent is passed only for layout params, and attaching is
    // done by addView. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_indeterminate_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndeterminateLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path, with id still set so the
    // message can name the missing view's resource; the root must be a LinearLayout or the cast
    // throws ClassCastException.
    missingId: {
      id = R.id.dialog_indeterminate_content_text;
      TextView dialogIndeterminateContentText = ViewBindings.findChildViewById(rootView, id);
      if (dialogIndeterminateContentText == null) {
        break missingId;
      }

      return new DialogIndeterminateLoadingBinding((LinearLayout) rootView,
          dialogIndeterminateContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
