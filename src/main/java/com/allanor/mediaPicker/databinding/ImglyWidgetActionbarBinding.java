/*
 * Binds the action-bar layout without data binding. bind looks up four required children by ID
 * under the given root and wraps them, together with the root, in an immutable holder. inflate
 * only inflates the layout and hands its root to bind. No values are observed or updated
 * afterwards; callers use the public fields directly.
 */
package com.allanor.mediaPicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allanor.mediaPicker.R;
import com.allanor.mediaPicker.ui.imgly.CustomizedAcceptButton;
import com.allanor.mediaPicker.ui.imgly.CustomizedCancelButton;

import ly.img.android.pesdk.ui.widgets.ImgLyTabBar;

public final class ImglyWidgetActionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomizedAcceptButton acceptButton;

  @NonNull
  public final RelativeLayout actionBarTitleBox;

  @NonNull
  public final CustomizedCancelButton cancelButton;

  @NonNull
  public final ImgLyTabBar tabBar;

  /**
   * Private, so instances come only from bind, which guarantees every field is non-null.
   */
  private ImglyWidgetActionbarBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomizedAcceptButton acceptButton, @NonNull RelativeLayout actionBarTitleBox,
      @NonNull CustomizedCancelButton cancelButton, @NonNull ImgLyTabBar tabBar) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.actionBarTitleBox = actionBarTitleBox;
    this.cancelButton = cancelButton;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImglyWidgetActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImglyWidgetActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself afterwards. parent must therefore
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.imgly_widget_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImglyWidgetActionbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of the labeled block at the first missing child, leaving id set to
    // that child's ID so the exception below can name it. The block returns only when all four
    // children are found.
    missingId: {
      id = R.id.acceptButton;
      CustomizedAcceptButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.actionBarTitleBox;
      RelativeLayout actionBarTitleBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitleBox == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      CustomizedCancelButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tabBar;
      ImgLyTabBar tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ImglyWidgetActionbarBinding((RelativeLayout) rootView, acceptButton,
          actionBarTitleBox, cancelButton, tabBar);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and the failure
    // is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
