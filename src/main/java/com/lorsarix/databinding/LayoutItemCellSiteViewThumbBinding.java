/*
 * Declares the typed view holder for the site view thumbnail cell layout. It stores six view
 * references at construction, among them a nested LayoutItemCellTitleBinding for an included title
 * layout. Four nullable bindable values have getters, and their setters are abstract, left to a
 * subclass. Static inflate overloads build the tree from
 * R.layout.layout_item_cell_site_view_thumb, and bind overloads wrap an already inflated view of
 * that layout. The overloads without a component argument forward to
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemCellSiteViewThumbBinding extends ViewDataBinding {
  @NonNull
  public final CardView layoutSiteViewThumbCard;

  @NonNull
  public final ConstraintCustom layoutSiteViewThumbConstraint;

  @NonNull
  public final ImageViewCustom layoutSiteViewThumbImage;

  @NonNull
  public final CardView layoutSiteViewThumbParentCard;

  @NonNull
  public final ProgressBar layoutSiteViewThumbProgress;

  /**
   * A binding object rather than a view, so the title part is reached through its own fields and
   * setters.
   */
  @NonNull
  public final LayoutItemCellTitleBinding layoutSiteViewThumbTitle;

  @Bindable
  protected Boolean mEditable;

  /**
   * A String, not a drawable; the getter returns exactly what was last stored, null included.
   */
  @Bindable
  protected String mThumbnail;

  @Bindable
  protected String mTitleDescription;

  @Bindable
  protected Boolean mDescriptionShown;

  /**
   * Takes two CardView arguments, the card and then the parent card; swapping them at a call site
   * would compile but give each field the other view.
   */
  public LayoutItemCellSiteViewThumbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView layoutSiteViewThumbCard,
      ConstraintCustom layoutSiteViewThumbConstraint, ImageViewCustom layoutSiteViewThumbImage,
      CardView layoutSiteViewThumbParentCard, ProgressBar layoutSiteViewThumbProgress,
      LayoutItemCellTitleBinding layoutSiteViewThumbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSiteViewThumbCard = layoutSiteViewThumbCard;
    this.layoutSiteViewThumbConstraint = layoutSiteViewThumbConstraint;
    this.layoutSiteViewThumbImage = layoutSiteViewThumbImage;
    this.layoutSiteViewThumbParentCard = layoutSiteViewThumbParentCard;
    this.layoutSiteViewThumbProgress = layoutSiteViewThumbProgress;
    this.layoutSiteViewThumbTitle = layoutSiteViewThumbTitle;
  }

  public abstract void setEditable(@Nullable Boolean Editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setThumbnail(@Nullable String Thumbnail);

  @Nullable
  public String getThumbnail() {
    return mThumbnail;
  }

  public abstract void setTitleDescription(@Nullable String TitleDescription);

  @Nullable
  public String getTitleDescription() {
    return mTitleDescription;
  }

  public abstract void setDescriptionShown(@Nullable Boolean DescriptionShown);

  @Nullable
  public Boolean getDescriptionShown() {
    return mDescriptionShown;
  }

  @NonNull
  public static LayoutItemCellSiteViewThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellSiteViewThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding inflateInternal builds; the type argument only fixes the
    // static return type.
    return ViewDataBinding.<LayoutItemCellSiteViewThumbBinding>inflateInternal(inflater, R.layout.layout_item_cell_site_view_thumb, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCellSiteViewThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellSiteViewThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root view itself and supplies its layout
    // params.
    return ViewDataBinding.<LayoutItemCellSiteViewThumbBinding>inflateInternal(inflater, R.layout.layout_item_cell_site_view_thumb, null, false, component);
  }

  public static LayoutItemCellSiteViewThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCellSiteViewThumbBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from this layout, since the lookup is keyed by that layout id.
    return (LayoutItemCellSiteViewThumbBinding)bind(component, view, R.layout.layout_item_cell_site_view_thumb);
  }
}
