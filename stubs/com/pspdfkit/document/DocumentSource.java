/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.document;

import android.net.Uri;
import com.pspdfkit.document.providers.DataProvider;

/** Where a document's bytes come from: a file Uri or a data provider, with optional password and title. */
public class DocumentSource {
    private final Uri fileUri;
    private final DataProvider dataProvider;
    private final String password;
    private String title;

    public DocumentSource(Uri fileUri) { this(fileUri, (DataProvider) null, null); }
    public DocumentSource(DataProvider dataProvider) { this(null, dataProvider, null); }
    public DocumentSource(DataProvider dataProvider, String title, String password) { this(null, dataProvider, password); this.title = title; }
    public DocumentSource(Uri fileUri, String title, String password) { this(fileUri, (DataProvider) null, password); this.title = title; }
    private DocumentSource(Uri fileUri, DataProvider dataProvider, String password) { this.fileUri = fileUri; this.dataProvider = dataProvider; this.password = password; }

    /** The title given when the source was made (null if none). */
    public String getGivenTitle() { return title; }
    public Uri getFileUri() { return fileUri; }
    public DataProvider getDataProvider() { return dataProvider; }
    public boolean isFileSource() { return fileUri != null; }
}
