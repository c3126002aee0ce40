/*
 * Concrete binding for the projects account screen. Each setter ORs its own bit into mDirtyFlags:
 * 0x1 searchMode, 0x2 showBackButton, 0x4 subtitle, 0x8 showStatus and 0x10 title, while 0x20
 * forces everything. executeBindings copies and clears the flags under the lock, then derives
 * visibilities, paddings and text only for branches whose bits are set. It applies them to the
 * views last, so a setter call followed by the scheduled pass is how values reach the screen.
 */
package com.lorsarix.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.EmptyPageView;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class FragmentProjectsAccountBindingImpl extends FragmentProjectsAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views found by id fill slots 6 to 8 of a nine-slot array. Slot 0 is the root, and slots 1 to
    // 5 are the views whose tags are cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.projects_account_app_bar, 6);
    sViewsWithIds.put(R.id.projects_account_toolbar, 7);
    sViewsWithIds.put(R.id.projects_account_constraint, 8);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  public FragmentProjectsAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentProjectsAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow slot numbers: 1 is the compose view, 2 the collapsing toolbar, 3 the
    // subtitle, 4 the recycler and 5 the frame. Slots 6 to 8 hold the id-found views.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[5]
      , (AppBarLayout) bindings[6]
      , (CollapsingToolbarLayout) bindings[2]
      , (EmptyPageView) bindings[1]
      , (ConstraintCustom) bindings[8]
      , (RecyclerView) bindings[4]
      , (TextViewCustom) bindings[3]
      , (Toolbar) bindings[7]
      );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.profileFrameLayout.setTag(null);
    this.projectsAccountCollapseToolbar.setTag(null);
    this.projectsAccountComposeView.setTag(null);
    this.projectsAccountRecyclerView.setTag(null);
    this.projectsAccountSubTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 lies in every mask used in executeBindings, so the first pass sets every bound
        // view.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // A value of the wrong type for its variable throws ClassCastException in the cast. An unknown
    // id leaves variableSet false.
    if (BR.search_mode == variableId) {
      setSearchMode((Boolean) variable);
    }
    else if (BR.show_back_button == variableId) {
      setShowBackButton((Boolean) variable);
    }
    else if (BR.subtitle == variableId) {
      setSubtitle((String) variable);
    }
    else if (BR.show_status == variableId) {
      setShowStatus((Boolean) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchMode(@Nullable Boolean SearchMode) {
    this.mSearchMode = SearchMode;
    // The same lock guards the read-and-clear in executeBindings, so this bit cannot fall between
    // the copy and the reset.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // requestRebind schedules executeBindings instead of running the bindings here.
    notifyPropertyChanged(BR.search_mode);
    super.requestRebind();
  }

  @Override
  public void setShowBackButton(@Nullable Boolean ShowBackButton) {
    this.mShowBackButton = ShowBackButton;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.show_back_button);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.subtitle);
    super.requestRebind();
  }

  @Override
  public void setShowStatus(@Nullable Boolean ShowStatus) {
    this.mShowStatus = ShowStatus;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.show_status);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroing the flags in the same locked step means a setter running meanwhile puts its bit on
      // the fresh zero and triggers another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean searchMode = mSearchMode;
    Boolean showBackButton = mShowBackButton;
    String subtitle = mSubtitle;
    Boolean showStatus = mShowStatus;
    String title = mTitle;
    boolean safeUnboxSearchMode = false;
    boolean invSearchMode = false;
    int searchModeViewGONEViewVISIBLE = 0;
    float searchModeDimen16DimenNull = 0;
    boolean safeUnboxShowBackButton = false;
    float showBackButtonDimenNullDimen16 = 0;
    boolean safeUnboxShowStatus = false;
    int showStatusViewVISIBLEViewGONE = 0;
    int showStatusViewINVISIBLEViewVISIBLE = 0;
    boolean subtitleNotNull = false;
    boolean invSearchModeAndSubtitleNotNull = false;
    boolean subtitleLengthGreaterThan0 = false;
    boolean showSubtitle = false;
    int showSubtitleViewVISIBLEViewGONE = 0;

    // 0x25 joins searchMode, subtitle and the full bit. The subtitle's visibility depends on
    // searchMode, so a subtitle change alone still re-reads searchMode, and safeUnbox makes a null
    // searchMode count as false.
    if ((dirtyFlags & 0x25L) != 0) {
      // read safeUnbox(searchMode)
      safeUnboxSearchMode = ViewDataBinding.safeUnbox(searchMode);
      if((dirtyFlags & 0x21L) != 0) {
        if(safeUnboxSearchMode) {
          // Bits from 0x40 upward exist only in this local copy and record which branch was taken.
          // Later steps read only 0x200 and 0x800.
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x8000L;
        }
        else {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x4000L;
        }
      }
      if((dirtyFlags & 0x21L) != 0) {
        // read searchMode ? View.GONE : View.VISIBLE
        searchModeViewGONEViewVISIBLE = ((safeUnboxSearchMode) ? (View.GONE) : (View.VISIBLE));
        Resources projectsAccountRecyclerViewResources = this.projectsAccountRecyclerView.getResources();
        // read searchMode ? @dimen/dimen_16 : @dimen/dimen_null
        searchModeDimen16DimenNull = ((safeUnboxSearchMode) ? (projectsAccountRecyclerViewResources.getDimension(R.dimen.dimen_16)) : (projectsAccountRecyclerViewResources.getDimension(R.dimen.dimen_null)));
      }

      invSearchMode = !safeUnboxSearchMode;
      if((dirtyFlags & 0x25L) != 0) {
        // 0x200 means searchMode is off, the only case in which subtitle != null is evaluated.
        if(invSearchMode) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
    }
    // A shown back button gives the collapsing toolbar a start padding of dimen_null, and a hidden
    // one gives dimen_16.
    if ((dirtyFlags & 0x22L) != 0) {
      // read safeUnbox(showBackButton)
      safeUnboxShowBackButton = ViewDataBinding.safeUnbox(showBackButton);
      if((dirtyFlags & 0x22L) != 0) {
        if(safeUnboxShowBackButton) {
          dirtyFlags |= 0x200000L;
        }
        else {
          dirtyFlags |= 0x100000L;
        }
      }
      // read showBackButton ? @dimen/dimen_null : @dimen/dimen_16
      showBackButtonDimenNullDimen16 = ((safeUnboxShowBackButton) ? (this.projectsAccountCollapseToolbar.getResources().getDimension(R.dimen.dimen_null)) : (this.projectsAccountCollapseToolbar.getResources().getDimension(R.dimen.dimen_16)));
    }
    // When showStatus is true, the EmptyPageView is VISIBLE and the list INVISIBLE, so the list
    // keeps its space. When false, the empty view is GONE and the list VISIBLE.
    if ((dirtyFlags & 0x28L) != 0) {
      // read safeUnbox(showStatus)
      safeUnboxShowStatus = ViewDataBinding.safeUnbox(showStatus);
      if((dirtyFlags & 0x28L) != 0) {
        if(safeUnboxShowStatus) {
          dirtyFlags |= 0x20000L;
          dirtyFlags |= 0x80000L;
        }
        else {
          dirtyFlags |= 0x10000L;
          dirtyFlags |= 0x40000L;
        }
      }
      // read showStatus ? View.VISIBLE : View.GONE
      showStatusViewVISIBLEViewGONE = ((safeUnboxShowStatus) ? (View.VISIBLE) : (View.GONE));
      // read showStatus ? View.INVISIBLE : View.VISIBLE
      showStatusViewINVISIBLEViewVISIBLE = ((safeUnboxShowStatus) ? (View.INVISIBLE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x200L) != 0) {
      // read subtitle != null
      subtitleNotNull = (subtitle) != (null);
    }

    if ((dirtyFlags & 0x25L) != 0) {
      // read !searchMode ? subtitle != null : false
      invSearchModeAndSubtitleNotNull = ((invSearchMode) ? (subtitleNotNull) : (false));
      if((dirtyFlags & 0x25L) != 0) {
        if(invSearchModeAndSubtitleNotNull) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }
    }
    // Continuing the example, length 0 is not greater than 0, so showSubtitle is false and the
    // subtitle ends up GONE. An empty string is still set as text.
    if ((dirtyFlags & 0x800L) != 0) {
      // read subtitle.length() > 0
      subtitleLengthGreaterThan0 = ((subtitle != null) ? (subtitle.length()) : (0)) > 0;
    }

    if ((dirtyFlags & 0x25L) != 0) {
      // subtitle is shown only outside search mode and when it is not empty
      showSubtitle = ((invSearchModeAndSubtitleNotNull) ? (subtitleLengthGreaterThan0) : (false));
      if((dirtyFlags & 0x25L) != 0) {
        if(showSubtitle) {
          dirtyFlags |= 0x2000L;
        }
        else {
          dirtyFlags |= 0x1000L;
        }
      }
      showSubtitleViewVISIBLEViewGONE = ((showSubtitle) ? (View.VISIBLE) : (View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x21L) != 0) {
        // Every value is derived before any view is touched. Each view is updated only when its
        // own mask matches, so unrelated setters leave it alone.
        this.profileFrameLayout.setVisibility(searchModeViewGONEViewVISIBLE);
        ViewBindingAdapter.setPaddingTop(this.projectsAccountRecyclerView, searchModeDimen16DimenNull);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        ViewBindingAdapter.setPaddingStart(this.projectsAccountCollapseToolbar, showBackButtonDimenNullDimen16);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // The title is set on the CollapsingToolbarLayout, not on projectsAccountToolbar.
        this.projectsAccountCollapseToolbar.setTitle(title);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        this.projectsAccountComposeView.setVisibility(showStatusViewVISIBLEViewGONE);
        this.projectsAccountRecyclerView.setVisibility(showStatusViewINVISIBLEViewVISIBLE);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        // Text follows mask 0x24, while visibility follows 0x25. A subtitle can therefore be set
        // as text while searchMode keeps the view GONE.
        TextViewBindingAdapter.setText(this.projectsAccountSubTitle, subtitle);
    }
    if ((dirtyFlags & 0x25L) != 0) {
        this.projectsAccountSubTitle.setVisibility(showSubtitleViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
