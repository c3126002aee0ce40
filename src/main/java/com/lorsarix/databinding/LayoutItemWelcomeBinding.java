/*
 * Abstract binding for the welcome item layout. It exposes a body image, a header image and a
 * description text view, and holds a TutorialModel that the concrete subclass binds through
 * setModel. Every inflate overload passes R.layout.layout_item_welcome to inflateInternal, and the
 * overloads without a component argument use DataBindingUtil's default component. The bind
 * overloads wrap a view that is already inflated and cast the result.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.lorsarix.ui.signIn.dto.TutorialModel;

@SuppressWarnings("unchecked")
public abstract class LayoutItemWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom ivBody;

  @NonNull
  public final ImageViewCustom ivHeader;

  @NonNull
  public final TextViewCustom tvDescription;

  @Bindable
  protected TutorialModel mModel;

  /**
   * The three views come from the subclass's mapped binding array and are final afterwards.
   */
  public LayoutItemWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewCustom ivBody, ImageViewCustom ivHeader, TextViewCustom tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBody = ivBody;
    this.ivHeader = ivHeader;
    this.tvDescription = tvDescription;
  }

  public abstract void setModel(@Nullable TutorialModel model);

  @Nullable
  public TutorialModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through, so the caller decides whether the root is
    // attached.
    return ViewDataBinding.<LayoutItemWelcomeBinding>inflateInternal(inflater, R.layout.layout_item_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<LayoutItemWelcomeBinding>inflateInternal(inflater, R.layout.layout_item_welcome, null, false, component);
  }

  public static LayoutItemWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id maps to this binding type.
    return (LayoutItemWelcomeBinding)bind(component, view, R.layout.layout_item_welcome);
  }
}
