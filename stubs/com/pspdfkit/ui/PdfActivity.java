/* Stand-in for the PDF toolkit's PdfActivity (not in the project, not served): called members only. */
package com.pspdfkit.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import com.pspdfkit.R;
import com.pspdfkit.configuration.activity.PdfActivityConfiguration;
import com.pspdfkit.document.DocumentSource;
import com.pspdfkit.document.PdfDocument;
import com.pspdfkit.internal.model.InternalPdfDocument;
import com.pspdfkit.listeners.DocumentListener;
import com.pspdfkit.ui.toolbar.AnnotationCreationToolbar;
import com.pspdfkit.ui.toolbar.ContextualToolbarMenuItem;
import com.pspdfkit.ui.toolbar.ToolbarCoordinatorLayout;
import java.util.Arrays;

/**
 * Shows a PDF from the intent's Uri with the layout and options of its configuration. Before it
 * opens the document the toolkit is initialised (with the app's licence key, none here); the
 * annotation tools are offered only when the licence grants annotation editing or electronic
 * signatures and the configuration enables editing.
 */
public class PdfActivity extends AppCompatActivity implements DocumentListener {
    public static final int MENU_OPTION_SHARE = 0x7f0f1001;
    public static final int MENU_OPTION_EDIT_ANNOTATIONS = 0x7f0f1002;

    private PdfActivityConfiguration configuration;
    private PdfFragment pdfFragment;
    private PdfDocument document;
    private int pageIndex = -1;
    private ToolbarCoordinatorLayout.OnContextualToolbarLifecycleListener toolbarListener;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolkit's own entry check: automatic initialisation with the manifest's key (none here).
        com.pspdfkit.internal.utilities.PSPDFKitInitializationUtils.checkInitialization(this);
        configuration = (PdfActivityConfiguration) getIntent().getSerializableExtra(PdfActivityIntentBuilder.EXTRA_CONFIGURATION);
        if (configuration == null) configuration = new PdfActivityConfiguration.Builder(this).build();
        if (configuration.getLayout() != 0) setContentView(configuration.getLayout());
        else setContentView(new FrameLayout(this));
        Toolbar toolbar = findViewById(R.id.pspdf__toolbar_main);
        if (toolbar != null) setSupportActionBar(toolbar);
        View container = findViewById(R.id.pspdf__activity_fragment_container);
        int containerId = container != null ? container.getId() : android.R.id.content;
        pdfFragment = (PdfFragment) getSupportFragmentManager().findFragmentById(containerId);
        if (pdfFragment == null) {
            pdfFragment = new PdfFragment();
            getSupportFragmentManager().beginTransaction().replace(containerId, pdfFragment).commitNow();
        }
        Uri uri = getIntent().getData();
        try {
            if (uri == null) throw new IllegalArgumentException("No document Uri");
            // This stub opens the document at once on the main thread, while the toolkit's
            // activity loads it in the background.
            document = InternalPdfDocument.open(this, new DocumentSource(uri));
        } catch (Exception e) {
            View empty = findViewById(R.id.pspdf__activity_empty_view);
            if (empty != null) empty.setVisibility(View.VISIBLE);
            onDocumentLoadFailed(e);
            return;
        }
        pdfFragment.setDocument(document, configuration.getConfiguration());
        // This is set to 0 here and never changed, so getPageIndex stays 0 in this stub while the
        // user scrolls, unlike the toolkit's activity, which reports the page on screen.
        pageIndex = 0;
        setTitle(configuration.getActivityTitle() != null ? configuration.getActivityTitle() : document.getTitle());
        View loading = findViewById(R.id.pspdf__loading_progress);
        if (loading != null) loading.setVisibility(View.GONE);
        onDocumentLoaded(document);
    }

    /** Whether the licence and the configuration allow the annotation tools. */
    private boolean canEditAnnotations() {
        return com.pspdfkit.internal.Modules.getFeatures().canEditAnnotationsAndIsEnabled(configuration.getConfiguration());
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        if (document == null) return super.onCreateOptionsMenu(menu);
        // This stub offers only the annotation and share items, with fixed English titles, while
        // the toolkit's activity also adds items such as search, outline and thumbnails as its
        // configuration allows.
        if (canEditAnnotations()) menu.add(Menu.NONE, MENU_OPTION_EDIT_ANNOTATIONS, Menu.NONE, "Annotations");
        menu.add(Menu.NONE, MENU_OPTION_SHARE, Menu.NONE, "Share");
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_OPTION_EDIT_ANNOTATIONS && canEditAnnotations()) {
            showAnnotationCreationToolbar();
            return true;
        }
        if (item.getItemId() == MENU_OPTION_SHARE && document != null) {
            pdfFragment.save();
            Intent send = new Intent(Intent.ACTION_SEND).setType("application/pdf")
                    .putExtra(Intent.EXTRA_STREAM, document.getDocumentSource().getFileUri())
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(send, null));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showAnnotationCreationToolbar() {
        ToolbarCoordinatorLayout coordinator = findViewById(R.id.pspdf__toolbar_coordinator);
        if (coordinator == null) return;
        coordinator.setOnContextualToolbarLifecycleListener(toolbarListener);
        AnnotationCreationToolbar toolbar = new AnnotationCreationToolbar(this);
        // This stub offers only the ink and signature tools, while the toolkit's toolbar offers
        // the full set of annotation tools.
        toolbar.setMenuItems(Arrays.asList(
                new ContextualToolbarMenuItem(R.id.pspdf__annotation_creation_toolbar_item_ink_pen, "Ink"),
                new ContextualToolbarMenuItem(R.id.pspdf__annotation_creation_toolbar_item_signature, "Signature")));
        coordinator.displayContextualToolbar(toolbar);
    }

    @Override protected void onPause() {
        super.onPause();
        if (document != null && configuration.getConfiguration().isAutosaveEnabled()) pdfFragment.save();
    }

    public PdfFragment getPdfFragment() { return pdfFragment; }
    public PdfDocument getDocument() { return document; }
    public int getPageIndex() { return pageIndex; }

    public void setOnContextualToolbarLifecycleListener(ToolbarCoordinatorLayout.OnContextualToolbarLifecycleListener listener) {
        toolbarListener = listener;
        ToolbarCoordinatorLayout coordinator = findViewById(R.id.pspdf__toolbar_coordinator);
        if (coordinator != null) coordinator.setOnContextualToolbarLifecycleListener(listener);
    }
}
