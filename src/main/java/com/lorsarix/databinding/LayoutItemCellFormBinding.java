/*
 * Declares the typed view holder for the layout_item_cell_form layout. It holds the views as
 * public final references that are handed in once through the constructor. It also holds three
 * bindable values: the editable flag, the form text and the description text. Their setters are
 * abstract and left to the concrete binding, which must store each value in the matching protected
 * field for the getters here to return it. The static factories without a component argument
 * forward to their deprecated twins with DataBindingUtil.getDefaultComponent(). Those twins
 * inflate or bind by this layout's id and cast the result to this type.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

@SuppressWarnings("unused")
public abstract class LayoutItemCellFormBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustom collonTextView;

  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final ConstraintCustom createLayout;

  @NonNull
  public final CardView createdLayout;

  @NonNull
  public final ImageViewCustom descriptionArrow;

  @NonNull
  public final TextViewCustom descriptionTextView;

  @NonNull
  public final TextViewCustom formTextview;

  @NonNull
  public final TextViewCustom formTitleTextView;

  @NonNull
  public final ImageViewCustom fromImageView;

  @NonNull
  public final TextViewCustom selectFormTextView;

  /**
   * This is the binding of the included title cell, not a plain view, so the concrete class can
   * pass the editable state and the title text into it.
   */
  @NonNull
  public final LayoutItemCellTitleBinding titleLayout;

  /**
   * These backing fields are written by the concrete setters, which also mark them dirty;
   * assigning one directly skips that marking, so the views would not refresh.
   */
  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected String mForm;

  @Bindable
  protected String mDescription;

  /**
   * _localFieldCount tells ViewDataBinding how many observed child objects it tracks; the concrete
   * class passes 1, for titleLayout.
   */
  public LayoutItemCellFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustom collonTextView, ConstraintCustom constraint, ConstraintCustom createLayout,
      CardView createdLayout, ImageViewCustom descriptionArrow, TextViewCustom descriptionTextView,
      TextViewCustom formTextview, TextViewCustom formTitleTextView,
      ImageViewCustom fromImageView, TextViewCustom selectFormTextView,
      LayoutItemCellTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collonTextView = collonTextView;
    this.constraint = constraint;
    this.createLayout = createLayout;
    this.createdLayout = createdLayout;
    this.descriptionArrow = descriptionArrow;
    this.descriptionTextView = descriptionTextView;
    this.formTextview = formTextview;
    this.formTitleTextView = formTitleTextView;
    this.fromImageView = fromImageView;
    this.selectFormTextView = selectFormTextView;
    this.titleLayout = titleLayout;
  }

  /**
   * The setter is abstract so the concrete binding can record a dirty bit and schedule a rebind
   * along with storing the value; the getter only reads the stored field.
   */
  public abstract void setEditable(@Nullable Boolean editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setForm(@Nullable String form);

  @Nullable
  public String getForm() {
    return mForm;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutItemCellFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is the DataBindingComponent handed to binding adapters; null means none.
    return (LayoutItemCellFormBinding)ViewDataBinding.<LayoutItemCellFormBinding>inflateInternal(inflater, R.layout.layout_item_cell_form, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCellFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and never attaches, so the caller must add getRoot() to a
    // container itself.
    return (LayoutItemCellFormBinding)ViewDataBinding.<LayoutItemCellFormBinding>inflateInternal(inflater, R.layout.layout_item_cell_form, null, false, component);
  }

  @NonNull
  public static LayoutItemCellFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCellFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for a view already inflated from
    // layout_item_cell_form.
    return (LayoutItemCellFormBinding)bind(component, view, R.layout.layout_item_cell_form);
  }
}
