/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.pspdfkit.configuration.activity.PdfActivityConfiguration;

public final class PdfActivityIntentBuilder {
    static final String EXTRA_CONFIGURATION = "PSPDF.Configuration";
    private final Context context;
    private final Uri uri;
    private PdfActivityConfiguration configuration;
    private Class<?> activityClass = PdfActivity.class;

    private PdfActivityIntentBuilder(Context context, Uri uri) { this.context = context; this.uri = uri; }

    public static PdfActivityIntentBuilder fromUri(Context context, Uri uri) { return new PdfActivityIntentBuilder(context, uri); }

    public PdfActivityIntentBuilder configuration(PdfActivityConfiguration configuration) { this.configuration = configuration; return this; }
    public PdfActivityIntentBuilder activityClass(Class<?> activityClass) { this.activityClass = activityClass; return this; }

    public Intent build() {
        Intent intent = new Intent(context, activityClass);
        intent.setData(uri);
        if (configuration != null) intent.putExtra(EXTRA_CONFIGURATION, configuration);
        return intent;
    }
}
