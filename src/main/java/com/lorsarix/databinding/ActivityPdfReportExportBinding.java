/*
 * Holds typed references to the views of the PDF report export screen, so callers reach them
 * without their own findViewById calls. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required ID under the root in a fixed order and stops at the first ID it
 * cannot find, so a binding that does get built never holds a null view. The root itself is cast
 * to the focus layout type and stored twice, as rootView and as mainConstraint. Every field is
 * final and set once in the private constructor, so one instance describes exactly one inflated
 * view tree.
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
 * Instances come only from bind, because the constructor is private; a binding is tied to the tree
 * it was built from and does not follow later changes such as views being replaced.
 */
public final class ActivityPdfReportExportBinding {
    /**
     * Same object as mainConstraint, since bind passes the cast root for both parameters; kept
     * private so callers reach it through getRoot or getRootLayout.
     */
    @NonNull
    private final PdfFocusRelativeLayout rootView;

    /**
     * The first ID bind checks, so if it is absent the exception names access_media_constraint
     * even when later views are missing too.
     */
    @NonNull
    public final ConstraintCustom accessMediaConstraint;

    @NonNull
    public final ImageViewCustom accessMediaImageView;

    @NonNull
    public final TextViewCustom accessMediaTextView;

    /**
     * A separate ImageViewCustom from accessMediaImageView; bind looks up the two by different
     * IDs, so swapping the IDs in the layout silently swaps these references without any error.
     */
    @NonNull
    public final ImageViewCustom addMediaImageView;

    /**
     * The fifth and last ID checked before the root is cast; only these five lookups run before
     * the root's type is tested.
     */
    @NonNull
    public final ConstraintCustom constraintDraft;

    /**
     * Not looked up by ID: bind stores the root view itself here, so this is always identical to
     * rootView, and a layout whose root is another class fails the cast in bind.
     */
    @NonNull
    public final PdfFocusRelativeLayout mainConstraint;

    @NonNull
    public final AudioView pspdfActivityAudioInspector;

    /**
     * Both FrameLayout fields are found by distinct IDs; the cast only needs FrameLayout or a
     * subclass, so the layout may use a more specific frame type for either.
     */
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
     * Page and title overlays share the LocalizedTextView type but are checked far apart: the page
     * overlay just before the reader view, the title overlay just after the thumbnail grid.
     */
    @NonNull
    public final LocalizedTextView pspdfActivityPageOverlay;

    @NonNull
    public final PdfReaderView pspdfActivityReaderView;

    @NonNull
    public final PdfSearchViewLazy pspdfActivitySearchViewModular;

    @NonNull
    public final PdfTabBar pspdfActivityTabBar;

    @NonNull
    public final PdfThumbnailBar pspdfActivityThumbnailBar;

    @NonNull
    public final PdfThumbnailGrid pspdfActivityThumbnailGrid;

    @NonNull
    public final LocalizedTextView pspdfActivityTitleOverlay;

    /**
     * Typed as a plain LinearLayout whatever its name suggests; bind casts the found view to
     * LinearLayout, so the view carrying this ID must be a LinearLayout or subclass or bind throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout pspdfEditableConstraint;

    @NonNull
    public final PropertyInspectorCoordinatorLayout pspdfInspectorCoordinator;

    /**
     * A standard ProgressBar; any ProgressBar subclass in the layout passes the cast in bind.
     */
    @NonNull
    public final ProgressBar pspdfLoadingProgress;

    /**
     * Both navigation views are CardViews, and bind requires both, checking back before forward.
     */
    @NonNull
    public final CardView pspdfNavigateBack;

    @NonNull
    public final CardView pspdfNavigateForward;

    @NonNull
    public final RedactionView pspdfRedactionView;

    /**
     * The save-draft and submit buttons are the last IDs checked before the toolbar coordinator,
     * so a layout missing both reports pspdf__save_draft_button.
     */
    @NonNull
    public final ButtonCustom pspdfSaveDraftButton;

    @NonNull
    public final ButtonCustom pspdfSubmitButton;

    /**
     * The final ID checked; only when this lookup succeeds does bind build the binding.
     */
    @NonNull
    public final ToolbarCoordinatorLayout pspdfToolbarCoordinator;

    /**
     * Called only from bind after every argument has been confirmed non-null, so it does no checks
     * of its own and just stores each reference; the first and seventh arguments receive the same
     * root object.
     */
    private ActivityPdfReportExportBinding(
            @NonNull PdfFocusRelativeLayout rootView,
            @NonNull ConstraintCustom accessMediaConstraint,
            @NonNull ImageViewCustom accessMediaImageView,
            @NonNull TextViewCustom accessMediaTextView,
            @NonNull ImageViewCustom addMediaImageView,
            @NonNull ConstraintCustom constraintDraft,
            @NonNull PdfFocusRelativeLayout mainConstraint,
            @NonNull AudioView pspdfActivityAudioInspector,
            @NonNull FrameLayout pspdfActivityContent,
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
            @NonNull LinearLayout pspdfEditableConstraint,
            @NonNull PropertyInspectorCoordinatorLayout pspdfInspectorCoordinator,
            @NonNull ProgressBar pspdfLoadingProgress,
            @NonNull CardView pspdfNavigateBack,
            @NonNull CardView pspdfNavigateForward,
            @NonNull RedactionView pspdfRedactionView,
            @NonNull ButtonCustom pspdfSaveDraftButton,
            @NonNull ButtonCustom pspdfSubmitButton,
            @NonNull ToolbarCoordinatorLayout pspdfToolbarCoordinator) {
        this.rootView = rootView;
        this.accessMediaConstraint = accessMediaConstraint;
        this.accessMediaImageView = accessMediaImageView;
        this.accessMediaTextView = accessMediaTextView;
        this.addMediaImageView = addMediaImageView;
        this.constraintDraft = constraintDraft;
        this.mainConstraint = mainConstraint;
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
     * Returns the root typed as View, which is what setContentView or a fragment's onCreateView
     * expects.
     */
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, typed as the focus layout so callers can use that
     * class's own methods without a cast.
     */
    @NonNull
    public PdfFocusRelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Passes no parent and does not attach, so the root's layout_* attributes are not resolved
     * against any container; the caller then places the returned root, for example with
     * setContentView.
     */
    @NonNull
    public static ActivityPdfReportExportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and a null
     * parent, parent.addView throws NullPointerException.
     */
    @NonNull
    public static ActivityPdfReportExportBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned View is the layout's own root
        // and not the parent; a non-null parent still supplies the root's layout params, and
        // attaching is done by hand just below.
        View root = inflater.inflate(R.layout.activity_pdf_report_export, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so when a required ID is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Checks the required IDs in a fixed order, each nested inside the previous null check; on any
     * miss control drops through all the closing braces to the throw. For example, with
     * access_media_constraint and access_media_imageView present but access_media_textView
     * missing, id holds R.id.access_media_textView when the throw runs, and the message names that
     * ID. A view found with the wrong class throws ClassCastException from its cast instead.
     */
    @NonNull
    public static ActivityPdfReportExportBinding bind(@NonNull View rootView) {
        // One local id is reused for every lookup; the final throw relies on it holding the ID
        // that was being looked up when the search stopped.
        int id = R.id.access_media_constraint;
        // findChildViewById returns null when no view under rootView carries this ID, and that
        // null is what sends bind to the missing-view path.
        ConstraintCustom accessmediaconstraint = (ConstraintCustom) ViewBindings.findChildViewById(rootView, id);
        if (accessmediaconstraint != null) {
            id = R.id.access_media_imageView;
            ImageViewCustom accessmediaimageview = (ImageViewCustom) ViewBindings.findChildViewById(rootView, id);
            if (accessmediaimageview != null) {
                id = R.id.access_media_textView;
                TextViewCustom accessmediatextview = (TextViewCustom) ViewBindings.findChildViewById(rootView, id);
                if (accessmediatextview != null) {
                    id = R.id.add_media_imageView;
                    ImageViewCustom addmediaimageview = (ImageViewCustom) ViewBindings.findChildViewById(rootView, id);
                    if (addmediaimageview != null) {
                        id = R.id.constraint_draft;
                        ConstraintCustom constraintdraft = (ConstraintCustom) ViewBindings.findChildViewById(rootView, id);
                        if (constraintdraft != null) {
                            // The root is cast rather than looked up, and only after the first
                            // five lookups succeed; a root of another class throws
                            // ClassCastException here, not the missing-view exception.
                            PdfFocusRelativeLayout mainconstraint = (PdfFocusRelativeLayout) rootView;
                            // From here the rest of the IDs are checked in the same nested style,
                            // ending with the toolbar coordinator.
                            id = R.id.pspdf__activity_audio_inspector;
                            AudioView pspdfactivityaudioinspector = (AudioView) ViewBindings.findChildViewById(rootView, id);
                            if (pspdfactivityaudioinspector != null) {
                                id = R.id.pspdf__activity_content;
                                FrameLayout pspdfactivitycontent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (pspdfactivitycontent != null) {
                                    id = R.id.pspdf__activity_empty_view;
                                    EmptyPdfActivityView pspdfactivityemptyview = (EmptyPdfActivityView) ViewBindings.findChildViewById(rootView, id);
                                    if (pspdfactivityemptyview != null) {
                                        id = R.id.pspdf__activity_form_editing_bar;
                                        FormEditingBar pspdfactivityformeditingbar = (FormEditingBar) ViewBindings.findChildViewById(rootView, id);
                                        if (pspdfactivityformeditingbar != null) {
                                            id = R.id.pspdf__activity_fragment_container;
                                            FrameLayout pspdfactivityfragmentcontainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (pspdfactivityfragmentcontainer != null) {
                                                id = R.id.pspdf__activity_outline_view;
                                                PdfOutlineView pspdfactivityoutlineview = (PdfOutlineView) ViewBindings.findChildViewById(rootView, id);
                                                if (pspdfactivityoutlineview != null) {
                                                    id = R.id.pspdf__activity_page_overlay;
                                                    LocalizedTextView pspdfactivitypageoverlay = (LocalizedTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (pspdfactivitypageoverlay != null) {
                                                        id = R.id.pspdf__activity_reader_view;
                                                        PdfReaderView pspdfactivityreaderview = (PdfReaderView) ViewBindings.findChildViewById(rootView, id);
                                                        if (pspdfactivityreaderview != null) {
                                                            id = R.id.pspdf__activity_search_view_modular;
                                                            PdfSearchViewLazy pspdfactivitysearchviewmodular = (PdfSearchViewLazy) ViewBindings.findChildViewById(rootView, id);
                                                            if (pspdfactivitysearchviewmodular != null) {
                                                                id = R.id.pspdf__activity_tab_bar;
                                                                PdfTabBar pspdfactivitytabbar = (PdfTabBar) ViewBindings.findChildViewById(rootView, id);
                                                                if (pspdfactivitytabbar != null) {
                                                                    id = R.id.pspdf__activity_thumbnail_bar;
                                                                    PdfThumbnailBar pspdfactivitythumbnailbar = (PdfThumbnailBar) ViewBindings.findChildViewById(rootView, id);
                                                                    if (pspdfactivitythumbnailbar != null) {
                                                                        id = R.id.pspdf__activity_thumbnail_grid;
                                                                        PdfThumbnailGrid pspdfactivitythumbnailgrid = (PdfThumbnailGrid) ViewBindings.findChildViewById(rootView, id);
                                                                        if (pspdfactivitythumbnailgrid != null) {
                                                                            id = R.id.pspdf__activity_title_overlay;
                                                                            LocalizedTextView pspdfactivitytitleoverlay = (LocalizedTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (pspdfactivitytitleoverlay != null) {
                                                                                id = R.id.pspdf__editable_constraint;
                                                                                LinearLayout pspdfeditableconstraint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (pspdfeditableconstraint != null) {
                                                                                    id = R.id.pspdf__inspector_coordinator;
                                                                                    PropertyInspectorCoordinatorLayout pspdfinspectorcoordinator = (PropertyInspectorCoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (pspdfinspectorcoordinator != null) {
                                                                                        id = R.id.pspdf__loading_progress;
                                                                                        ProgressBar pspdfloadingprogress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (pspdfloadingprogress != null) {
                                                                                            id = R.id.pspdf__navigate_back;
                                                                                            CardView pspdfnavigateback = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (pspdfnavigateback != null) {
                                                                                                id = R.id.pspdf__navigate_forward;
                                                                                                CardView pspdfnavigateforward = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (pspdfnavigateforward != null) {
                                                                                                    id = R.id.pspdf__redaction_view;
                                                                                                    RedactionView pspdfredactionview = (RedactionView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (pspdfredactionview != null) {
                                                                                                        id = R.id.pspdf__save_draft_button;
                                                                                                        ButtonCustom pspdfsavedraftbutton = (ButtonCustom) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (pspdfsavedraftbutton != null) {
                                                                                                            id = R.id.pspdf__submit_button;
                                                                                                            ButtonCustom pspdfsubmitbutton = (ButtonCustom) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (pspdfsubmitbutton != null) {
                                                                                                                id = R.id.pspdf__toolbar_coordinator;
                                                                                                                ToolbarCoordinatorLayout pspdftoolbarcoordinator = (ToolbarCoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (pspdftoolbarcoordinator != null) {
                                                                                                                    // Reached only when all 27 lookups returned
                                                                                                                    // non-null; mainconstraint is passed twice, first as
                                                                                                                    // the private root and again as the mainConstraint
                                                                                                                    // field.
                                                                                                                    return new ActivityPdfReportExportBinding(
                                                                                                                            mainconstraint,
                                                                                                                            accessmediaconstraint,
                                                                                                                            accessmediaimageview,
                                                                                                                            accessmediatextview,
                                                                                                                            addmediaimageview,
                                                                                                                            constraintdraft,
                                                                                                                            mainconstraint,
                                                                                                                            pspdfactivityaudioinspector,
                                                                                                                            pspdfactivitycontent,
                                                                                                                            pspdfactivityemptyview,
                                                                                                                            pspdfactivityformeditingbar,
                                                                                                                            pspdfactivityfragmentcontainer,
                                                                                                                            pspdfactivityoutlineview,
                                                                                                                            pspdfactivitypageoverlay,
                                                                                                                            pspdfactivityreaderview,
                                                                                                                            pspdfactivitysearchviewmodular,
                                                                                                                            pspdfactivitytabbar,
                                                                                                                            pspdfactivitythumbnailbar,
                                                                                                                            pspdfactivitythumbnailgrid,
                                                                                                                            pspdfactivitytitleoverlay,
                                                                                                                            pspdfeditableconstraint,
                                                                                                                            pspdfinspectorcoordinator,
                                                                                                                            pspdfloadingprogress,
                                                                                                                            pspdfnavigateback,
                                                                                                                            pspdfnavigateforward,
                                                                                                                            pspdfredactionview,
                                                                                                                            pspdfsavedraftbutton,
                                                                                                                            pspdfsubmitbutton,
                                                                                                                            pspdftoolbarcoordinator);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its full name in the package:type/name form, ending in id/pspdf__tab_bar when the tab
        // bar is missing. The failure surfaces as NullPointerException, so callers that want to
        // handle it must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
