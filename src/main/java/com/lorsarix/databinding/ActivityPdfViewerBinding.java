/*
 * Collects the views of the activity_pdf_viewer layout into final fields of one object, so each
 * required child is found once and then read directly. The inflate overloads inflate that layout,
 * attach it to a parent only when asked, and pass the root to bind; bind also accepts a root the
 * caller inflated. bind looks up every required id below the root in sequence and returns a new
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * id not found. No field here aliases the root, so it is reached only through getRoot.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

/**
 * A binding can only come from bind, because the constructor is private, and bind builds one only
 * after every lookup succeeded, so none of these final fields is ever null.
 */
public final class ActivityPdfViewerBinding implements ViewBinding {
  /**
   * Assigned from a cast in bind's return statement, which happens after all ids were found; a
   * layout whose top element is not a PdfFocusRelativeLayout fails there with ClassCastException.
   */
  @NonNull
  private final PdfFocusRelativeLayout rootView;

  /**
   * The first id bind checks, so it is the one reported whenever this view is absent, regardless
   * of later ones.
   */
  @NonNull
  public final AudioView pspdfActivityAudioInspector;

  @NonNull
  public final FrameLayout pspdfActivityContent;

  @NonNull
  public final EmptyPdfActivityView pspdfActivityEmptyView;

  @NonNull
  public final FormEditingBar pspdfActivityFormEditingBar;

  @NonNull
  public final FrameLayout pspdfActivityFragmentContainer;

  @NonNull
  public final PdfOutlineView pspdfActivityOutlineView;

  /**
   * Shares the LocalizedTextView type with pspdfActivityTitleOverlay but comes from its own id;
   * the two are told apart only by position in the constructor call.
   */
  @NonNull
  public final LocalizedTextView pspdfActivityPageOverlay;

  @NonNull
  public final PdfReaderView pspdfActivityReaderView;

  @NonNull
  public final PdfSearchViewLazy pspdfActivitySearchViewModular;

  @NonNull
  public final PdfTabBar pspdfActivityTabBar;

  /**
   * Comes from pspdf__activity_thumbnail_bar, distinct from the thumbnail grid id checked right
   * after it; both must be present.
   */
  @NonNull
  public final PdfThumbnailBar pspdfActivityThumbnailBar;

  @NonNull
  public final PdfThumbnailGrid pspdfActivityThumbnailGrid;

  @NonNull
  public final LocalizedTextView pspdfActivityTitleOverlay;

  @NonNull
  public final PropertyInspectorCoordinatorLayout pspdfInspectorCoordinator;

  @NonNull
  public final CardView pspdfNavigateBack;

  @NonNull
  public final CardView pspdfNavigateForward;

  @NonNull
  public final RedactionView pspdfRedactionView;

  @NonNull
  public final ToolbarCoordinatorLayout pspdfToolbarCoordinator;

  /**
   * Copies each argument into its field without checks. The two FrameLayouts, two
   * LocalizedTextViews and two CardViews are matched by position alone, so this parameter list and
   * the call in bind must change together.
   */
  private ActivityPdfViewerBinding(@NonNull PdfFocusRelativeLayout rootView,
      @NonNull AudioView pspdfActivityAudioInspector, @NonNull FrameLayout pspdfActivityContent,
      @NonNull EmptyPdfActivityView pspdfActivityEmptyView,
      @NonNull FormEditingBar pspdfActivityFormEditingBar,
      @NonNull FrameLayout pspdfActivityFragmentContainer,
      @NonNull PdfOutlineView pspdfActivityOutlineView,
      @NonNull LocalizedTextView pspdfActivityPageOverlay,
      @NonNull PdfReaderView pspdfActivityReaderView,
      @NonNull PdfSearchViewLazy pspdfActivitySearchViewModular,
      @NonNull PdfTabBar pspdfActivityTabBar,
      @NonNull PdfThumbnailBar pspdfActivityThumbnailBar,
      @NonNull PdfThumbnailGrid pspdfActivityThumbnailGrid,
      @NonNull LocalizedTextView pspdfActivityTitleOverlay,
      @NonNull PropertyInspectorCoordinatorLayout pspdfInspectorCoordinator,
      @NonNull CardView pspdfNavigateBack, @NonNull CardView pspdfNavigateForward,
      @NonNull RedactionView pspdfRedactionView, @NonNull ToolbarCoordinatorLayout pspdfToolbarCoordinator) {
    this.rootView = rootView;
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
    this.pspdfInspectorCoordinator = pspdfInspectorCoordinator;
    this.pspdfNavigateBack = pspdfNavigateBack;
    this.pspdfNavigateForward = pspdfNavigateForward;
    this.pspdfRedactionView = pspdfRedactionView;
    this.pspdfToolbarCoordinator = pspdfToolbarCoordinator;
  }

  /**
   * Returns the top view of the layout, which callers pass to setContentView, or add to a parent
   * themselves when inflate did not attach it.
   */
  @Override
  @NonNull
  public PdfFocusRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the returned root has no parent-derived layout params
   * until the caller places it.
   */
  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout params during inflation; attaching is left to addView below. A
   * true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root, which bind must
    // receive, rather than parent.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      // Happens before bind, so a view with a missing id is already in parent when the exception
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup and stops at the first null. Tracing one case: if every view up to
   * pspdf__activity_outline_view is found but pspdf__activity_page_overlay is not, the block ends
   * with id equal to R.id.pspdf__activity_page_overlay, so that is the name placed in the message.
   */
  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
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

      id = R.id.pspdf__inspector_coordinator;
      PropertyInspectorCoordinatorLayout pspdfInspectorCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (pspdfInspectorCoordinator == null) {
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

      id = R.id.pspdf__toolbar_coordinator;
      ToolbarCoordinatorLayout pspdfToolbarCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (pspdfToolbarCoordinator == null) {
        break missingId;
      }

      // Only reached after all checks passed; every argument is a view already known to be
      // non-null.
      return new ActivityPdfViewerBinding((PdfFocusRelativeLayout) rootView,
          pspdfActivityAudioInspector, pspdfActivityContent, pspdfActivityEmptyView,
          pspdfActivityFormEditingBar, pspdfActivityFragmentContainer, pspdfActivityOutlineView,
          pspdfActivityPageOverlay, pspdfActivityReaderView, pspdfActivitySearchViewModular,
          pspdfActivityTabBar, pspdfActivityThumbnailBar, pspdfActivityThumbnailGrid,
          pspdfActivityTitleOverlay, pspdfInspectorCoordinator, pspdfNavigateBack,
          pspdfNavigateForward, pspdfRedactionView, pspdfToolbarCoordinator);
    }
    // Turns the failing numeric id into its full resource name; an id unknown to these resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps callers from ever holding a binding with
    // missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
