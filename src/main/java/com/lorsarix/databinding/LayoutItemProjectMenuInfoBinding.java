/*
 * Binds a project menu entry that shows an icon, a name, a size counter, a selection marker and a
 * background. It holds four nullable inputs: a bottom-margin flag, a selected flag, the title text
 * and a MenuInfo object. Their setters are abstract and the getters return the stored values, so
 * the views change only through a subclass. The inflate overloads build the entry from
 * layout_item_project_menu_info, and the bind overloads wrap an existing view of that layout.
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

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.allaNor.navigation.dto.MenuInfo;

public abstract class LayoutItemProjectMenuInfoBinding extends ViewDataBinding {
  /**
   * Not driven by any input; exposed so callers can reach the background view directly.
   */
  @NonNull
  public final ConstraintCustom projectMenuInfoBackground;

  @NonNull
  public final ConstraintCustom projectMenuInfoConstraint;

  @NonNull
  public final ImageViewCustom projectMenuInfoIcon;

  /**
   * Shows the title input. The size view below shows MenuInfo's size as text and hides itself when
   * the size is zero.
   */
  @NonNull
  public final TextViewCustom projectMenuInfoNameTextView;

  @NonNull
  public final TextViewCustom projectMenuInfoSize;

  /**
   * Visible only while the selected input unboxes to true; otherwise it is gone.
   */
  @NonNull
  public final View projectMenuShowSelected;

  /**
   * Both boxed flags count as false when null, which hides the selection marker and picks the
   * dimen_null spacing.
   */
  @Bindable
  protected Boolean mBottomMargin;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mTitle;

  /**
   * May be null. A null info hides both the size counter and the view tied to the notification
   * flag.
   */
  @Bindable
  protected MenuInfo mInfo;

  public LayoutItemProjectMenuInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom projectMenuInfoBackground,
      ConstraintCustom projectMenuInfoConstraint, ImageViewCustom projectMenuInfoIcon,
      TextViewCustom projectMenuInfoNameTextView, TextViewCustom projectMenuInfoSize,
      View projectMenuShowSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectMenuInfoBackground = projectMenuInfoBackground;
    this.projectMenuInfoConstraint = projectMenuInfoConstraint;
    this.projectMenuInfoIcon = projectMenuInfoIcon;
    this.projectMenuInfoNameTextView = projectMenuInfoNameTextView;
    this.projectMenuInfoSize = projectMenuInfoSize;
    this.projectMenuShowSelected = projectMenuShowSelected;
  }

  public abstract void setBottomMargin(@Nullable Boolean BottomMargin);

  @Nullable
  public Boolean getBottomMargin() {
    return mBottomMargin;
  }

  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setInfo(@Nullable MenuInfo Info);

  @Nullable
  public MenuInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static LayoutItemProjectMenuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemProjectMenuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemProjectMenuInfoBinding>inflateInternal(inflater, R.layout.layout_item_project_menu_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemProjectMenuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemProjectMenuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemProjectMenuInfoBinding>inflateInternal(inflater, R.layout.layout_item_project_menu_info, null, false, component);
  }

  /**
   * The view must come from layout_item_project_menu_info, since the result is cast to this type.
   */
  public static LayoutItemProjectMenuInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemProjectMenuInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemProjectMenuInfoBinding)bind(component, view, R.layout.layout_item_project_menu_info);
  }
}
