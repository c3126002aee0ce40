/*
 * Inflates or wraps the activity_pdf_custom layout and keeps typed, final references to the views
 * it needs: the PDF reader, toolbar and inspector coordinators, thumbnails, search, overlays,
 * navigation cards and draft and submit buttons. Both inflate overloads end in bind, which looks
 * up every required id under the root and then calls the private constructor once, so a binding
 * only exists when all views were found. If any lookup fails, bind throws instead, naming the
 * first missing id in lookup order. Nothing changes after construction, so callers may read any
 * field as soon as they hold a binding.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.R;
import com.pspdfkit.ui.EmptyPdfActivityView;
import com.pspdfkit.ui.LocalizedTextView;
import com.pspdfkit.ui.PdfFocusRelativeLayout;
import com.pspdfkit.ui.PdfOutlineView;
import com.pspdfkit.ui.PdfReaderView;
import com.pspdfkit.ui.PdfThumbnailBar;
import com.pspdfkit.ui.PdfThumbnailGrid;
import com.pspdfkit.ui.audio.AudioView;
import com.pspdfkit.ui.forms.FormEditingBar;
import com.pspdfkit.ui.inspector.PropertyInspectorCoordinatorLayout;
import com.pspdfkit.ui.redaction.RedactionView;
import com.pspdfkit.ui.search.PdfSearchViewLazy;
import com.pspdfkit.ui.tabs.PdfTabBar;
import com.pspdfkit.ui.toolbar.ToolbarCoordinatorLayout;

public final class ActivityPdfCustomBinding {

  // Exposes the root view of the layout
  public View getRoot() {
    return getRootView();
  }

  /**
   * Set by bind to the inflated root after it has been cast to ConstraintLayout; rootLayout refers
   * to the same instance.
   */
  private final ConstraintLayout rootView;
  public final ImageViewCustom addMediaImageView;
  public final ConstraintCustom constraintDraft;


  public final AudioView pspdfActivityAudioInspector;
  public final FrameLayout pspdfActivityContent;
  public final EmptyPdfActivityView pspdfActivityEmptyView;
  public final FormEditingBar pspdfActivityFormEditingBar;
  public final FrameLayout pspdfActivityFragmentContainer;
  public final PdfOutlineView pspdfActivityOutlineView;
  public final LocalizedTextView pspdfActivityPageOverlay;
  public final PdfReaderView pspdfActivityReaderView;
  public final PdfSearchViewLazy pspdfActivitySearchViewModular;
  public final PdfTabBar pspdfActivityTabBar;
  public final PdfThumbnailBar pspdfActivityThumbnailBar;
  public final PdfThumbnailGrid pspdfActivityThumbnailGrid;
  public final LocalizedTextView pspdfActivityTitleOverlay;
  public final PdfFocusRelativeLayout mainConstraint;
  public final LinearLayout pspdfEditableConstraint;
  public final PropertyInspectorCoordinatorLayout pspdfInspectorCoordinator;
  /**
   * bind passes the same cast root here as it does for rootView, so both fields point to one
   * object.
   */
  public final ConstraintLayout rootLayout;
  public final ProgressBar pspdfLoadingProgress;
  public final CardView pspdfNavigateBack;
  public final CardView pspdfNavigateForward;
  public final RedactionView pspdfRedactionView;
  public final ButtonCustom pspdfSaveDraftButton;
  public final ButtonCustom pspdfSubmitButton;
  public final ToolbarCoordinatorLayout pspdfToolbarCoordinator;

  /**
   * Parameters are not in field declaration order: mainConstraint comes fourth and rootLayout
   * last. Several pairs share a type (two FrameLayout, two LocalizedTextView, two CardView, two
   * ButtonCustom, two ConstraintLayout), so swapping two arguments in bind still compiles but
   * silently binds the wrong views.
   */
  private ActivityPdfCustomBinding(ConstraintLayout rootView, ImageViewCustom addMediaImageView,
      ConstraintCustom constraintDraft,
      PdfFocusRelativeLayout mainConstraint, AudioView pspdfActivityAudioInspector,
      FrameLayout pspdfActivityContent, EmptyPdfActivityView pspdfActivityEmptyView,
      FormEditingBar pspdfActivityFormEditingBar, FrameLayout pspdfActivityFragmentContainer,
      PdfOutlineView pspdfActivityOutlineView, LocalizedTextView pspdfActivityPageOverlay,
      PdfReaderView pspdfActivityReaderView, PdfSearchViewLazy pspdfActivitySearchViewModular,
      PdfTabBar pspdfActivityTabBar, PdfThumbnailBar pspdfActivityThumbnailBar,
      PdfThumbnailGrid pspdfActivityThumbnailGrid, LocalizedTextView pspdfActivityTitleOverlay,
      LinearLayout pspdfEditableConstraint,
      PropertyInspectorCoordinatorLayout pspdfInspectorCoordinator,
      ProgressBar pspdfLoadingProgress, CardView pspdfNavigateBack,
      CardView pspdfNavigateForward, RedactionView pspdfRedactionView,
      ButtonCustom pspdfSaveDraftButton,
      ButtonCustom pspdfSubmitButton, ToolbarCoordinatorLayout pspdfToolbarCoordinator,
      ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.addMediaImageView = addMediaImageView;
    this.constraintDraft = constraintDraft;


    this.pspdfActivityAudioInspector = pspdfActivityAudioInspector;
    this.pspdfActivityContent = pspdfActivityContent;
    this.pspdfActivityEmptyView = pspdfActivityEmptyView;
    this.pspdfActivityFormEditingBar = pspdfActivityFormEditingBar;
    this.pspdfActivityFragmentContainer = pspdfActivityFragmentContainer;
    this.pspdfActivityOutlineView = pspdfActivityOutlineView;
    this.pspdfActivityPageOverlay = pspdfActivityPageOverlay;
    this.pspdfActivityReaderView = pspdfActivityReaderView;
    this.pspdfActivitySearchViewModular = pspdfActivitySearchViewModular;
    this.pspdfActivityTabBar = pspdfActivityTabBar;
    this.pspdfActivityThumbnailBar = pspdfActivityThumbnailBar;
    this.pspdfActivityThumbnailGrid = pspdfActivityThumbnailGrid;
    this.pspdfActivityTitleOverlay = pspdfActivityTitleOverlay;
    this.mainConstraint = mainConstraint;
    this.pspdfEditableConstraint = pspdfEditableConstraint;
    this.pspdfInspectorCoordinator = pspdfInspectorCoordinator;
    this.rootLayout = rootLayout;
    this.pspdfLoadingProgress = pspdfLoadingProgress;
    this.pspdfNavigateBack = pspdfNavigateBack;
    this.pspdfNavigateForward = pspdfNavigateForward;
    this.pspdfRedactionView = pspdfRedactionView;
    this.pspdfSaveDraftButton = pspdfSaveDraftButton;
    this.pspdfSubmitButton = pspdfSubmitButton;
    this.pspdfToolbarCoordinator = pspdfToolbarCoordinator;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }


  /**
   * Creates a detached hierarchy with no parent, for example one to pass to setContentView; the
   * result comes from the three-argument overload below.
   */
  public static ActivityPdfCustomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  /**
   * Callers that pass attachToParent as true must also pass a non-null parent, because that parent
   * receives addView.
   */
  public static ActivityPdfCustomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot set to false even when a parent is given, so the parent can still
    // supply layout params while the attach step stays under the explicit check below.
    View root = inflater.inflate(R.layout.activity_pdf_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id fails here with the exception thrown by bind, after root
    // has already been added to parent when attachToParent was true.
    return bind(root);
  }


  /**
   * Requires every id below to resolve under rootView, and requires rootView itself to be a
   * ConstraintLayout. Otherwise it throws rather than returning a partial binding, so callers
   * never need null checks on the fields.
   */
  public static ActivityPdfCustomBinding bind(View rootView) {


    // Always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Any break leaves this labelled block and goes to the error path below it. Because the block
    // ends in a return, the error path is reached only through a break.
    missingId:
    {
      // Each step assigns id before searching. Reordering these two lines would make the error
      // message report the previous view instead of the missing one.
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
      id = R.id.main_constraint;
      // Resolves the view with id main_constraint as a PdfFocusRelativeLayout, matching the field
      // type.
      PdfFocusRelativeLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
        break missingId;
      }

      id = R.id.pspdf__activity_audio_inspector;
      AudioView pspdfActivityAudioInspector = ViewBindings.findChildViewById(rootView, id);
      if (pspdfActivityAudioInspector == null) {
        break missingId;
      }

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

      id = R.id.pspdf__activity_form_editing_bar;
      FormEditingBar pspdfActivityFormEditingBar = ViewBindings.findChildViewById(rootView, id);
      if (pspdfActivityFormEditingBar == null) {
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

      id = R.id.pspdf__activity_page_overlay;
      LocalizedTextView pspdfActivityPageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pspdfActivityPageOverlay == null) {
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

      id = R.id.pspdf__activity_thumbnail_bar;
      PdfThumbnailBar pspdfActivityThumbnailBar = ViewBindings.findChildViewById(rootView, id);
      if (pspdfActivityThumbnailBar == null) {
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
      // The lookups run in a fixed order. If, for instance, both the audio inspector and the
      // submit button were absent, only the audio inspector would be reported, because it is
      // checked first.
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

      // The cast runs only after every lookup has succeeded. A root of any other type throws
      // ClassCastException here, not the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // rootLayout is passed both first, as the rootView argument, and last, as the rootLayout
      // argument.
      return new ActivityPdfCustomBinding(rootLayout, addMediaImageView,
          constraintDraft,
          mainConstraint,  pspdfActivityAudioInspector,
          pspdfActivityContent,
          pspdfActivityEmptyView, pspdfActivityFormEditingBar, pspdfActivityFragmentContainer,
          pspdfActivityOutlineView, pspdfActivityPageOverlay, pspdfActivityReaderView,
          pspdfActivitySearchViewModular, pspdfActivityTabBar, pspdfActivityThumbnailBar,
          pspdfActivityThumbnailGrid, pspdfActivityTitleOverlay, pspdfEditableConstraint,
          pspdfInspectorCoordinator, pspdfLoadingProgress, pspdfNavigateBack, pspdfNavigateForward,
          pspdfRedactionView, pspdfSaveDraftButton, pspdfSubmitButton, pspdfToolbarCoordinator,
          rootLayout);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/pspdf__submit_button. It throws Resources.NotFoundException if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException because a required view reference is absent; the message
    // joins the fixed prefix with the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
