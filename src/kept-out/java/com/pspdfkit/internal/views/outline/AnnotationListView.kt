/*
 * Shows the document's annotations as a page of the outline pager, with a bottom bar for clearing
 * all items and for switching an edit mode on and off. Loading is handed to
 * AnnotationListProvider, which fills AnnotationRecyclerAdapter and reports back through
 * onAnnotationsUpdated. That callback then sets the progress bar, the empty text and the bar
 * buttons. A refresh requested before setDocument has supplied a document is remembered in
 * needsAnnotationListRefresh and replayed when setDocument runs. The editing flag, the touch
 * helper, the adapter and the button icon change together, and editing is switched off when an
 * update leaves the adapter with no annotations.
 */
package com.pspdfkit.internal.views.outline

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pspdfkit.R
import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.AnnotationType
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.configuration.activity.PdfActivityConfiguration
import com.pspdfkit.document.DocumentPermissions
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.internal.Modules
import com.pspdfkit.internal.configuration.theming.OutlineViewThemeConfiguration
import com.pspdfkit.internal.model.InternalPdfDocument
import com.pspdfkit.internal.undo.annotations.OnEditRecordedListener
import com.pspdfkit.internal.utilities.ClipboardUtils
import com.pspdfkit.internal.utilities.ColorUtils
import com.pspdfkit.internal.utilities.LocalizationUtils
import com.pspdfkit.internal.utilities.ViewUtils
import com.pspdfkit.internal.views.outline.annotations.AnnotationListProvider
import com.pspdfkit.internal.views.outline.annotations.AnnotationRecyclerAdapter
import com.pspdfkit.internal.views.outline.annotations.ListItem
import com.pspdfkit.internal.views.utils.annotations.AnnotationsItemTouchHelper
import java.util.EnumSet

/**
 * Custom pager view that handles the annotation list.
 */
internal class AnnotationListView(
    context: Context,
    private val onItemTappedListener: OutlinePagerBaseView.OnItemTappedListener<Annotation>,
    listener: OnEditRecordedListener
) : OutlinePagerBaseView<Annotation>(context), AnnotationRecyclerAdapter.AnnotationRecyclerAdapterListener, AnnotationListProvider.AnnotationProviderListener {
    private val adapter: AnnotationRecyclerAdapter
    private val annotationListProvider: AnnotationListProvider
    private val annotationListEmptyView: TextView
    private val annotationListProgressBar: ProgressBar
    /**
     * Kept as a field so its editing flag can be switched together with the adapter's. It is
     * attached to the recycler view in init.
     */
    private val touchHelper: AnnotationsItemTouchHelper

    /**
     * The clear all button at the bottom of this view.
     */
    private val clearButton: Button

    /**
     * The edit/done button at the bottom of this view.
     */
    private val editButton: ImageButton

    /**
     * Bottom bar layout with the above buttons.
     */
    private val bottomBar: View

    /**
     * Check whether we are currently editing or not.
     */
    private var editing = false

    /**
     * True only when setDocument received both a document and a configuration and the feature
     * check on that configuration passed. It is combined with isEditingEnabled to decide whether
     * the bottom bar shows.
     */
    private var doesConfigurationAllowEditing = false

    /**
     * Currently set document.
     */
    private var document: PdfDocument? = null

    /**
     * Set if the [AnnotationListView.refresh] call is attempted while the view is not attached to
     * the document yet, this will be rechecked in the [AnnotationListView.setDocument] method and refresh
     * will be called at this point.
     */
    private var needsAnnotationListRefresh = false

    /**
     * Normal edit icon.
     */
    private var editIcon: Drawable? = null

    /**
     * Icon visible when in edit mode.
     */
    private var doneEditingIcon: Drawable? = null

    /**
     * When true, annotation items in the listview are editable.
     */
    private var isEditingEnabled = true

    /**
     * When true, annotation items can have their order changed in the listview.
     */
    private var isAnnotationListReorderingEnabled = true

    /**
     * The adapter must exist before the provider, because the provider receives it along with this
     * view as its listener and the edit-recorded listener. The provider starts with the default
     * listed types until setListedAnnotationTypes replaces them.
     */
    init {
        // Setup annotation list.
        adapter = AnnotationRecyclerAdapter(context, this)

        // Create annotation list provider.
        annotationListProvider =
            AnnotationListProvider(
                PdfActivityConfiguration.DEFAULT_LISTED_ANNOTATION_TYPES,
                adapter,
                this,
                listener
            )

        // Inflate the annotations layout and add it to this view.
        val annotationsLayout: View =
            LayoutInflater.from(context).inflate(R.layout.pspdf__outline_annotation_view, this, false)
        annotationListEmptyView = annotationsLayout.findViewById(R.id.pspdf__annotation_list_empty_text)
        annotationListProgressBar = annotationsLayout.findViewById(R.id.pspdf__annotation_list_progress_bar)
        // Hidden at first. refresh shows it only when the adapter is empty, and
        // onAnnotationsUpdated sets it GONE once items arrive or loading can no longer continue.
        annotationListProgressBar.visibility = INVISIBLE

        addView(annotationsLayout)

        // Set recycler view.
        val recyclerView: RecyclerView =
            annotationsLayout.findViewById(R.id.pspdf__annotation_list_view)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        recyclerView.setAdapter(adapter)

        // Attach the item touch helper.
        touchHelper = AnnotationsItemTouchHelper(adapter)
        // Gestures on the list go through touchHelper, whose editing flag is toggled in
        // startEditingAnnotations and stopEditingAnnotations.
        ItemTouchHelper(touchHelper).attachToRecyclerView(recyclerView)

        // Setup bottom bar.
        bottomBar = findViewById(R.id.pspdf__annotation_list_toolbar)
        // These lookups search this view's own hierarchy, so they depend on addView above having
        // already attached annotationsLayout. A click on Clear only opens a confirmation dialog:
        // removeAllItems runs only from the positive button, and the negative button just
        // dismisses it.
        clearButton = findViewById(R.id.pspdf__annotation_list_clear_all)
        clearButton.setOnClickListener { v: View? ->
            AlertDialog.Builder(context)
                .setMessage(
                    LocalizationUtils.getString(
                        context,
                        R.string.pspdf__clear_annotations_confirm
                    )
                )
                .setPositiveButton(
                    LocalizationUtils.getString(context, R.string.pspdf__clear_annotations)
                ) { dialog: DialogInterface?, which: Int -> annotationListProvider.removeAllItems() }
                .setNegativeButton(LocalizationUtils.getString(context, R.string.pspdf__cancel), null)
                .create()
                .show()
        }
        // Each click flips between the two edit states, and the icon swap happens inside those
        // methods.
        editButton = findViewById(R.id.pspdf__annotation_list_edit)
        editButton.setOnClickListener { v: View? ->
            if (editing) stopEditingAnnotations() else startEditingAnnotations()
        }
    }

    /**
     * Specifies whether the annotations shown in this view will be editable or not.
     *
     * @param isEnabled When true, annotation items in the listview are editable.
     */
    fun setAnnotationEditingEnabled(isEnabled: Boolean) {
        // The bar is recomputed immediately but appears only if the configuration also allows
        // editing. For example, enabling editing here while doesConfigurationAllowEditing is false
        // still leaves the bar GONE.
        isEditingEnabled = isEnabled
        updateEditingBarVisibility()
    }

    private fun updateEditingBarVisibility() {
        if (isEditingEnabled && doesConfigurationAllowEditing) {
            bottomBar.visibility = VISIBLE
        } else {
            bottomBar.visibility = GONE
        }
    }

    override fun getTitle(): String {
        return LocalizationUtils.getString(
            context,
            R.string.pspdf__annotations
        )
    }

    /**
     * Stores the document for refresh and long-press, gives the configuration to both the adapter
     * and the provider, and recomputes whether editing is allowed. A null document or
     * configuration hides the bar.
     */
    override fun setDocument(newDocument: InternalPdfDocument?, configuration: PdfConfiguration?) {
        this.document = newDocument
        adapter.setCurrentConfiguration(configuration)
        annotationListProvider.setDocument(newDocument)
        annotationListProvider.setConfiguration(configuration)
        doesConfigurationAllowEditing =
            configuration != null && newDocument != null && Modules.getFeatures().canEditAnnotationsAndIsEnabled(configuration)
        updateEditingBarVisibility()

        // Replayed last, so the provider already holds the new document and configuration when a
        // refresh that was deferred earlier goes through.
        if (needsAnnotationListRefresh) {
            refreshIfSelected()
        }
    }

    override fun applyTheme(themeConfiguration: OutlineViewThemeConfiguration) {
        setBackgroundColor(themeConfiguration.backgroundColor)

        // Empty list text uses a brightened variant of the default text color.
        annotationListEmptyView.setTextColor(
            ColorUtils.brightenColor(themeConfiguration.defaultTextColor)
        )
        adapter.applyTheme(themeConfiguration)
        clearButton.setTextColor(themeConfiguration.annotationsBarIconColor)
        // Both icons are tinted with the bar icon color. Only the edit icon is set on the button
        // here, and startEditingAnnotations swaps in doneEditingIcon.
        editIcon =
            ViewUtils.getDrawable(context, themeConfiguration.annotationsEditIcon, themeConfiguration.annotationsBarIconColor)
        editButton.setImageDrawable(editIcon)
        doneEditingIcon =
            ViewUtils.getDrawable(
                context, themeConfiguration.annotationsDoneIcon, themeConfiguration.annotationsBarIconColor
            )
        bottomBar.setBackgroundColor(themeConfiguration.annotationsBarBackgroundColor)
    }

    public override fun onShow() {
        super.onShow()
        refreshIfSelected()
    }

    public override fun onHide() {
        super.onHide()
        // Leaving the page stops the provider's annotation updates. onShow starts loading again
        // through refreshIfSelected.
        annotationListProvider.stopAnnotationUpdate()
    }

    override fun getTabButtonId(): Int {
        return R.id.pspdf__menu_pdf_outline_view_annotations
    }

    /**
     * Changes the set of annotation types that this view displays.
     */
    fun setListedAnnotationTypes(listedAnnotationTypes: EnumSet<AnnotationType>) {
        annotationListProvider.setListedAnnotationTypes(listedAnnotationTypes)

        // Reload annotation list if the annotation list is currently visible.
        refreshIfSelected()
    }

    /**
     * Specifies whether the annotations shown in this view will be reorderable in the list or not.
     *
     * @param isEnabled When true, annotation items in the listview can have their positions sent to the provider.
     */
    fun setAnnotationListReorderingEnabled(isEnabled: Boolean) {
        isAnnotationListReorderingEnabled = isEnabled
        // The new value is passed to the provider, which acts on reorders reported through
        // onItemPositionSet.
        annotationListProvider.setAnnotationListReorderingEnabled(isEnabled)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching runs onHide as well, so the provider stops updating annotations once the view
        // leaves the window.
        onHide()
    }

    override fun onItemClicked(item: ListItem) {
        val annotation = item.getAnnotation()
        if (annotation != null) {
            // Items without an annotation are ignored. For a real one, the hide listeners are
            // notified first, then the analytics event is sent, and then the tap callback receives
            // the annotation.
            notifyOnHideListener()
            Modules.getAnalytics()
                .event("tap_annotation_in_outline_list")
                .addAnnotationData(annotation)
                .send()
            onItemTappedListener.onItemTapped(this, annotation)
        }
    }

    override fun onItemDeleteClicked(item: ListItem) {
        annotationListProvider.removeItem(item)
    }

    override fun onItemLongPressed(item: ListItem) {
        val annotation = item.getAnnotation()
        val doc = document
        // The item title is copied only when there is a document with extract permission, the item
        // is backed by an annotation, and the view is not in edit mode.
        if (doc != null && doc.hasPermission(DocumentPermissions.EXTRACT) &&
            annotation != null && !editing
        ) {
            val text = item.getTitle(context)
            ClipboardUtils.setClipboardText(
                text, text, context,
                R.string.pspdf__text_copied_to_clipboard
            )
        }
    }

    override fun onItemPositionSet(
        annotation: ListItem,
        annotation2: ListItem,
        startingAdapterPosition: Int
    ) {
        // Passes a reorder to the provider with both items and the adapter position where the drag
        // started.
        annotationListProvider.onAnnotationSwap(
            annotation,
            annotation2,
            startingAdapterPosition
        )
    }

    /**
     * A non-empty list hides both indicators. An empty list that can no longer load shows the
     * empty text. An empty list that may still load leaves the progress bar as it was. The button
     * state is updated in all three cases.
     */
    override fun onAnnotationsUpdated(annotations: List<ListItem>, canStillBeLoaded: Boolean) {
        if (!annotations.isEmpty()) {
            annotationListProgressBar.visibility = GONE
            annotationListEmptyView.visibility = INVISIBLE
        } else if (!canStillBeLoaded) {
            annotationListProgressBar.visibility = GONE
            annotationListEmptyView.visibility = VISIBLE
        }
        updateButtonEnabledState()
    }

    override fun refresh() {
        if (document == null) {
            needsAnnotationListRefresh = true
            return
        }

        needsAnnotationListRefresh = false
        // The progress bar appears only when nothing is listed yet, so a list that already has
        // items is refreshed without it.
        if (adapter.annotationCount <= 0) {
            annotationListProgressBar.visibility = VISIBLE
        }
        annotationListProvider.refreshAnnotations()
    }

    private fun updateButtonEnabledState() {
        clearButton.setEnabled(areEditingButtonsEnabled())
        editButton.setEnabled(areEditingButtonsEnabled())
        // With no annotations, both buttons are disabled and dimmed to half opacity (view alpha
        // 0.5, drawable alpha 128 of 255). Edit mode is also ended, so it cannot stay on for an
        // empty list.
        if (areEditingButtonsEnabled()) {
            clearButton.setAlpha(1f)
            editButton.drawable.alpha = 255
        } else {
            stopEditingAnnotations()
            clearButton.setAlpha(0.5f)
            editButton.drawable.alpha = 128
        }
    }

    private fun areEditingButtonsEnabled(): Boolean {
        return adapter.annotationCount > 0
    }

    /**
     * The flag, touch helper, adapter and icon change together. The edit button's click handler
     * reads editing to choose between this method and stopEditingAnnotations.
     */
    private fun startEditingAnnotations() {
        editing = true
        touchHelper.setEditing(true)
        adapter.setEditing(true)
        editButton.setImageDrawable(doneEditingIcon)
    }

    private fun stopEditingAnnotations() {
        editing = false
        touchHelper.setEditing(false)
        adapter.setEditing(false)
        editButton.setImageDrawable(editIcon)
    }
}
