/*
 * Gathers the views of the activity_pdf_simple_view layout into one object whose final fields
 * point at each required child, so callers reach them without repeated findViewById calls. Both
 * inflate methods inflate that layout and finish in bind, and bind can also be given a root the
 * caller already inflated. bind looks up every id under the root in a fixed order and constructs
 * the binding only when all are found. The first absent id ends the search and is named in a
 * NullPointerException. The root must be a PdfFocusRelativeLayout, and it is kept both as the root
 * and as mainConstraint.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.pspdfkit.ui.EmptyPdfActivityView;
import com.pspdfkit.ui.LocalizedTextView;
import com.pspdfkit.ui.PdfFocusRelativeLayout;
import com.pspdfkit.ui.PdfOutlineView;
import com.pspdfkit.ui.PdfReaderView;
import com.pspdfkit.ui.PdfThumbnailGrid;
import com.pspdfkit.ui.inspector.PropertyInspectorCoordinatorLayout;
import com.pspdfkit.ui.redaction.RedactionView;
import com.pspdfkit.ui.search.PdfSearchViewLazy;
import com.pspdfkit.ui.tabs.PdfTabBar;
import com.pspdfkit.ui.toolbar.ToolbarCoordinatorLayout;

/**
 * Instances are immutable holders. Each field is final and set once by the private constructor,
 * and that constructor is called only from bind after every lookup returned a view, so no field of
 * a created binding is null.
 */
public final class ActivityPdfSimpleViewBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind passes the same cast object here that it
   * stores in mainConstraint.
   */
  @NonNull
  private final PdfFocusRelativeLayout rootView;

  /**
   * Checked first in bind, so a layout lacking this id fails on it even when later ids are missing
   * too.
   */
  @NonNull
  public final ConstraintCustom accessMediaConstraint;

  @NonNull
  public final ImageViewCustom accessMediaImageView;

  @NonNull
  public final TextViewCustom accessMediaTextView;

  @NonNull
  public final ImageViewCustom addMediaImageView;

  @NonNull
  public final ConstraintCustom constraintDraft;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() return one
   * and the same instance.
   */
  @NonNull
  public final PdfFocusRelativeLayout mainConstraint;

  @NonNull
  public final FrameLayout pspdfActivityContent;

  @NonNull
  public final EmptyPdfActivityView pspdfActivityEmptyView;

  @NonNull
  public final FrameLayout pspdfActivityFragmentContainer;

  @NonNull
  public final PdfOutlineView pspdfActivityOutlineView;

  @NonNull
  public final PdfReaderView pspdfActivityReaderView;

  @NonNull
  public final PdfSearchViewLazy pspdfActivitySearchViewModular;

  @NonNull
  public final PdfTabBar pspdfActivityTabBar;

  @NonNull
  public final PdfThumbnailGrid pspdfActivityThumbnailGrid;

  @NonNull
  public final LocalizedTextView pspdfActivityTitleOverlay;

  @NonNull
  public final LinearLayout pspdfEditableConstraint;

  @NonNull
  public final PropertyInspectorCoordinatorLayout pspdfInspectorCoordinator;

  @NonNull
  public final ProgressBar pspdfLoadingProgress;

  @NonNull
  public final CardView pspdfNavigateBack;

  @NonNull
  public final CardView pspdfNavigateForward;

  @NonNull
  public final RedactionView pspdfRedactionView;

  /**
   * The save-draft and submit buttons come from separate ButtonCustom ids, checked one after the
   * other near the end of bind.
   */
  @NonNull
  public final ButtonCustom pspdfSaveDraftButton;

  @NonNull
  public final ButtonCustom pspdfSubmitButton;

  @NonNull
  public final ToolbarCoordinatorLayout pspdfToolbarCoordinator;

  /**
   * Only stores references and performs no checks of its own. Several parameters share a type (two
   * ConstraintCustom, two ImageViewCustom, two FrameLayout, two CardView, two ButtonCustom and two
   * PdfFocusRelativeLayout), so a swapped argument in bind would still compile; the order here
   * must match the call there.
   */
  private ActivityPdfSimpleViewBinding(@NonNull PdfFocusRelativeLayout rootView,
      @NonNull ConstraintCustom accessMediaConstraint, @NonNull ImageViewCustom accessMediaImageView,
      @NonNull TextViewCustom accessMediaTextView, @NonNull ImageViewCustom addMediaImageView,
      @NonNull ConstraintCustom constraintDraft, @NonNull PdfFocusRelativeLayout mainConstraint,
      @NonNull FrameLayout pspdfActivityContent,
      @NonNull EmptyPdfActivityView pspdfActivityEmptyView,
      @NonNull FrameLayout pspdfActivityFragmentContainer,
      @NonNull PdfOutlineView pspdfActivityOutlineView,
      @NonNull PdfReaderView pspdfActivityReaderView,
      @NonNull PdfSearchViewLazy pspdfActivitySearchViewModular,
      @NonNull PdfTabBar pspdfActivityTabBar,
      @NonNull PdfThumbnailGrid pspdfActivityThumbnailGrid,
      @NonNull LocalizedTextView pspdfActivityTitleOverlay,
      @NonNull LinearLayout pspdfEditableConstraint,
      @NonNull PropertyInspectorCoordinatorLayout pspdfInspectorCoordinator,
      @NonNull ProgressBar pspdfLoadingProgress, @NonNull CardView pspdfNavigateBack,
      @NonNull CardView pspdfNavigateForward, @NonNull RedactionView pspdfRedactionView,
      @NonNull ButtonCustom pspdfSaveDraftButton, @NonNull ButtonCustom pspdfSubmitButton,
      @NonNull ToolbarCoordinatorLayout pspdfToolbarCoordinator) {
    this.rootView = rootView;
    this.accessMediaConstraint = accessMediaConstraint;
    this.accessMediaImageView = accessMediaImageView;
    this.accessMediaTextView = accessMediaTextView;
    this.addMediaImageView = addMediaImageView;
    this.constraintDraft = constraintDraft;
    this.mainConstraint = mainConstraint;
    this.pspdfActivityContent = pspdfActivityContent;
    this.pspdfActivityEmptyView = pspdfActivityEmptyView;
    this.pspdfActivityFragmentContainer = pspdfActivityFragmentContainer;
    this.pspdfActivityOutlineView = pspdfActivityOutlineView;
    this.pspdfActivityReaderView = pspdfActivityReaderView;
    this.pspdfActivitySearchViewModular = pspdfActivitySearchViewModular;
    this.pspdfActivityTabBar = pspdfActivityTabBar;
    this.pspdfActivityThumbnailGrid = pspdfActivityThumbnailGrid;
    this.pspdfActivityTitleOverlay = pspdfActivityTitleOverlay;
    this.pspdfEditableConstraint = pspdfEditableConstraint;
    this.pspdfInspectorCoordinator = pspdfInspectorCoordinator;
    this.pspdfLoadingProgress = pspdfLoadingProgress;
    this.pspdfNavigateBack = pspdfNavigateBack;
    this.pspdfNavigateForward = pspdfNavigateForward;
    this.pspdfRedactionView = pspdfRedactionView;
    this.pspdfSaveDraftButton = pspdfSaveDraftButton;
    this.pspdfSubmitButton = pspdfSubmitButton;
    this.pspdfToolbarCoordinator = pspdfToolbarCoordinator;
  }

  /**
   * Returns the view to pass to setContentView, or to add to a parent when the binding was
   * inflated without attaching.
   */
  @Override
  @NonNull
  public PdfFocusRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * own layout_ attributes are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPdfSimpleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater so the root gets layout params suited to it, yet never lets the
   * inflater attach; attaching is done here by addView. When attachToParent is true, parent must
   * be non-null.
   */
  @NonNull
  public static ActivityPdfSimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root; with true it would return parent, and
    // bind would then receive the parent instead.
    View root = inflater.inflate(R.layout.activity_pdf_simple_view, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind throws for a missing id the view stays
      // in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id in id before its lookup, so after a break, id still holds the absent
   * view's id. For example, if access_media_constraint is found but access_media_imageView is not,
   * the block is left at the second check with id equal to R.id.access_media_imageView. The
   * exception then names that resource, and none of the later ids are looked up.
   */
  @NonNull
  public static ActivityPdfSimpleViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.access_media_constraint;
      ConstraintCustom accessMediaConstraint = ViewBindings.findChildViewById(rootView, id);
      if (accessMediaConstraint == null) {
        break missingId;
      }

      id = R.id.access_media_imageView;
      ImageViewCustom accessMediaImageView = ViewBindings.findChildViewById(rootView, id);
      if (accessMediaImageView == null) {
        break missingId;
      }

      id = R.id.access_media_textView;
      TextViewCustom accessMediaTextView = ViewBindings.findChildViewById(rootView, id);
      if (accessMediaTextView == null) {
        break missingId;
      }

      id = R.id.add_media_imageView;
      ImageViewCustom addMediaImageView = ViewBindings.findChildViewById(rootView, id);
      if (addMediaImageView == null) {
        break missingId;
      }

      id = R.id.constraint_draft;
      ConstraintCustom constraintDraft = ViewBindings.findChildViewById(rootView, id);
      if (constraintDraft == null) {
        break missingId;
      }

      // Taken from rootView by a cast instead of a lookup. It runs only after the five views above
      // were found, and throws ClassCastException when the layout's top element is another type.
      PdfFocusRelativeLayout mainConstraint = (PdfFocusRelativeLayout) rootView;

      id = R.id.pspdf__activity_content;
      FrameLayout pspdfActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (pspdfActivityContent == null) {
        break missingId;
      }

      id = R.id.pspdf__activity_empty_view;
      EmptyPdfActivityView pspdfActivityEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (pspdfActivityEmptyView == null) {
        break missingId;
      }

      id = R.id.pspdf__activity_fragment_container;
      FrameLayout pspdfActivityFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (pspdfActivityFragmentContainer == null) {
        break missingId;
      }

      id = R.id.pspdf__activity_outline_view;
      PdfOutlineView pspdfActivityOutlineView = ViewBindings.findChildViewById(rootView, id);
      if (pspdfActivityOutlineView == null) {
        break missingId;
      }

      id = R.id.pspdf__activity_reader_view;
      PdfReaderView pspdfActivityReaderView = ViewBindings.findChildViewById(rootView, id);
      if (pspdfActivityReaderView == null) {
        break missingId;
      }

      id = R.id.pspdf__activity_search_view_modular;
      PdfSearchViewLazy pspdfActivitySearchViewModular = ViewBindings.findChildViewById(rootView, id);
      if (pspdfActivitySearchViewModular == null) {
        break missingId;
      }

      id = R.id.pspdf__activity_tab_bar;
      PdfTabBar pspdfActivityTabBar = ViewBindings.findChildViewById(rootView, id);
      if (pspdfActivityTabBar == null) {
        break missingId;
      }

      id = R.id.pspdf__activity_thumbnail_grid;
      PdfThumbnailGrid pspdfActivityThumbnailGrid = ViewBindings.findChildViewById(rootView, id);
      if (pspdfActivityThumbnailGrid == null) {
        break missingId;
      }

      id = R.id.pspdf__activity_title_overlay;
      LocalizedTextView pspdfActivityTitleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pspdfActivityTitleOverlay == null) {
        break missingId;
      }

      id = R.id.pspdf__editable_constraint;
      LinearLayout pspdfEditableConstraint = ViewBindings.findChildViewById(rootView, id);
      if (pspdfEditableConstraint == null) {
        break missingId;
      }

      id = R.id.pspdf__inspector_coordinator;
      PropertyInspectorCoordinatorLayout pspdfInspectorCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (pspdfInspectorCoordinator == null) {
        break missingId;
      }

      id = R.id.pspdf__loading_progress;
      ProgressBar pspdfLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pspdfLoadingProgress == null) {
        break missingId;
      }

      id = R.id.pspdf__navigate_back;
      CardView pspdfNavigateBack = ViewBindings.findChildViewById(rootView, id);
      if (pspdfNavigateBack == null) {
        break missingId;
      }

      id = R.id.pspdf__navigate_forward;
      CardView pspdfNavigateForward = ViewBindings.findChildViewById(rootView, id);
      if (pspdfNavigateForward == null) {
        break missingId;
      }

      id = R.id.pspdf__redaction_view;
      RedactionView pspdfRedactionView = ViewBindings.findChildViewById(rootView, id);
      if (pspdfRedactionView == null) {
        break missingId;
      }

      id = R.id.pspdf__save_draft_button;
      ButtonCustom pspdfSaveDraftButton = ViewBindings.findChildViewById(rootView, id);
      if (pspdfSaveDraftButton == null) {
        break missingId;
      }

      id = R.id.pspdf__submit_button;
      ButtonCustom pspdfSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (pspdfSubmitButton == null) {
        break missingId;
      }

      id = R.id.pspdf__toolbar_coordinator;
      ToolbarCoordinatorLayout pspdfToolbarCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (pspdfToolbarCoordinator == null) {
        break missingId;
      }

      // Reached only when every check passed. The second cast of rootView yields the same object
      // as mainConstraint, so the binding's root and that field always match.
      return new ActivityPdfSimpleViewBinding((PdfFocusRelativeLayout) rootView,
          accessMediaConstraint, accessMediaImageView, accessMediaTextView, addMediaImageView,
          constraintDraft, mainConstraint, pspdfActivityContent, pspdfActivityEmptyView,
          pspdfActivityFragmentContainer, pspdfActivityOutlineView, pspdfActivityReaderView,
          pspdfActivitySearchViewModular, pspdfActivityTabBar, pspdfActivityThumbnailGrid,
          pspdfActivityTitleOverlay, pspdfEditableConstraint, pspdfInspectorCoordinator,
          pspdfLoadingProgress, pspdfNavigateBack, pspdfNavigateForward, pspdfRedactionView,
          pspdfSaveDraftButton, pspdfSubmitButton, pspdfToolbarCoordinator);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message,
    // and itself throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
