/*
 * Turns the loading and emptyStatus inputs of the media viewer dialog into view visibility:
 * loading shows or hides the progress bar, emptyStatus shows or hides the image view. The
 * constructor locates the views once through mapBindings. The setters record changes as bits in a
 * shared mask, and executeBindings consumes that mask and updates only the views whose inputs
 * changed. The other views in the layout are exposed as fields and never written here.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class FragmentDialogMediaViewerBindingImpl extends FragmentDialogMediaViewerBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Views found by id get slots 3 to 8 here; slots 0 to 2 are the root, the image view and
		// the progress bar, whose tags the constructor clears.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.media_viewer_app_bar, 3);
		sViewsWithIds.put(R.id.media_viewer_toolbar, 4);
		sViewsWithIds.put(R.id.media_viewer_constraint, 5);
		sViewsWithIds.put(R.id.media_viewer_pager, 6);
		sViewsWithIds.put(R.id.media_viewer_tabLayout, 7);
		sViewsWithIds.put(R.id.media_viewer_location_fab, 8);
	}

	// views
	@NonNull
	private final CoordinatorLayout mboundView0;
	@NonNull
	private final ProgressBar mboundView2;

	public FragmentDialogMediaViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 9 is the size of the bindings array, matching slots 0 through 8.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private FragmentDialogMediaViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (AppBarLayout) bindings[3]
			, (ConstraintCustom) bindings[5]
			, (ImageViewCustom) bindings[1]
			, (FloatingActionButton) bindings[8]
			, (ViewPager2) bindings[6]
			, (TabLayout) bindings[7]
			, (Toolbar) bindings[4]
		);
		this.mboundView0 = (CoordinatorLayout) bindings[0];
		this.mboundView0.setTag(null);
		// The progress bar has no public field; it is reachable only here, and only its visibility
		// is ever set.
		this.mboundView2 = (ProgressBar) bindings[2];
		this.mboundView2.setTag(null);
		this.mediaViewerImageView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, replacing the initial all-ones value; 0x4 passes both
			// checks 0x5 and 0x6, so both visibilities are written on the next pass.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// The id is compared to the BR constants; any other id returns false and changes nothing.
		if (BR.loading == variableId) {
			setLoading((java.lang.Boolean) variable);
		}
		else if (BR.empty_status == variableId) {
			setEmptyStatus((java.lang.Boolean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setLoading(@Nullable java.lang.Boolean Loading) {
		this.mLoading = Loading;
		synchronized(this) {
			// Taken under the lock so it cannot race the read-and-clear at the start of
			// executeBindings.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.loading);
		super.requestRebind();
	}
	public void setEmptyStatus(@Nullable java.lang.Boolean EmptyStatus) {
		this.mEmptyStatus = EmptyStatus;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.empty_status);
		// notifyPropertyChanged tells observers of this binding that empty_status changed, and
		// requestRebind schedules the pass that applies it.
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshot then clear: a setter called during the pass sets its bit again and triggers
			// a later pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Boolean loading = mLoading;
		java.lang.Boolean emptyStatus = mEmptyStatus;
		int progressBar2AndroidVisibilityViewVISIBLEViewGONE = 0;
		boolean safeUnboxLoading = false;
		int imageViewCustomAndroidVisibilityViewVISIBLEViewGONE = 0;
		boolean safeUnboxEmptyStatus = false;

		if ((dirtyFlags & 0x5L) != 0) {
				// read safeUnbox(loading)
				safeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
			if((dirtyFlags & 0x5L) != 0) {
				if(safeUnboxLoading) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}


				// read (safeUnbox(loading)) ? (View.VISIBLE) : (View.GONE)
				progressBar2AndroidVisibilityViewVISIBLEViewGONE = (safeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
		}
		// Example: only setEmptyStatus(true) since the last pass leaves mask 0x2; 0x5 fails and
		// 0x6 passes, so the image view becomes VISIBLE and the progress bar is left as it was.
		if ((dirtyFlags & 0x6L) != 0) {
				// read safeUnbox(emptyStatus)
				safeUnboxEmptyStatus = androidx.databinding.ViewDataBinding.safeUnbox(emptyStatus);
			if((dirtyFlags & 0x6L) != 0) {
				if(safeUnboxEmptyStatus) {
						dirtyFlags |= 0x10L;
				}
				else {
						dirtyFlags |= 0x8L;
				}
			}


				// read (safeUnbox(emptyStatus)) ? (View.VISIBLE) : (View.GONE)
				imageViewCustomAndroidVisibilityViewVISIBLEViewGONE = (safeUnboxEmptyStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
		}

		// Same mask as the computation above, so the visibility written here was always computed
		// in this pass.
		if ((dirtyFlags & 0x5L) != 0) {

			this.mboundView2.setVisibility(progressBar2AndroidVisibilityViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			this.mediaViewerImageView.setVisibility(imageViewCustomAndroidVisibilityViewVISIBLEViewGONE);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): loading
		flag 1 (0x2L): emptyStatus
		flag 2 (0x4L): null
		flag 3 (0x8L): safeUnbox(emptyStatus) ? View.VISIBLE : View.GONE
		flag 4 (0x10L): safeUnbox(emptyStatus) ? View.VISIBLE : View.GONE
		flag 5 (0x20L): safeUnbox(loading) ? View.VISIBLE : View.GONE
		flag 6 (0x40L): safeUnbox(loading) ? View.VISIBLE : View.GONE
	flag mapping end*/
}
