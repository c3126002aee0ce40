/*
 * Stand-in for the PDF toolkit's native document engine (not in the project, not served).
 * It reads a PDF's page tree (page count, MediaBox sizes, /Rotate) and its AcroForm fields
 * (/FT, /T, /V, /Ff, /Opt) from the file's uncompressed objects, keeps annotations and form values
 * in memory, and writes them back on save as one line of Instant JSON after the original bytes
 * (a PDF comment, which PDF readers skip), from which it reads them again on open. Pages are drawn
 * as plain white bitmaps with the ink annotations on them.
 */
package com.pspdfkit.internal.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.net.Uri;
import android.util.Base64;
import com.pspdfkit.annotations.Annotation;
import com.pspdfkit.annotations.AnnotationProvider;
import com.pspdfkit.annotations.InkAnnotation;
import com.pspdfkit.document.DocumentPermissions;
import com.pspdfkit.document.DocumentSource;
import com.pspdfkit.document.PageBinding;
import com.pspdfkit.document.PdfDocument;
import com.pspdfkit.forms.CheckBoxFormElement;
import com.pspdfkit.forms.CheckBoxFormField;
import com.pspdfkit.forms.ComboBoxFormElement;
import com.pspdfkit.forms.ComboBoxFormField;
import com.pspdfkit.forms.FormElement;
import com.pspdfkit.forms.FormField;
import com.pspdfkit.forms.FormOption;
import com.pspdfkit.forms.FormProvider;
import com.pspdfkit.forms.FormType;
import com.pspdfkit.forms.RadioButtonFormElement;
import com.pspdfkit.forms.SignatureFormElement;
import com.pspdfkit.forms.TextFormElement;
import com.pspdfkit.forms.TextInputFormat;
import com.pspdfkit.utils.Size;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InternalPdfDocument implements PdfDocument, com.pspdfkit.internal.annotations.AnnotationProviderImpl {
    static final String STORE_PREFIX = "%pspdfkit-standin:";
    private static final Pattern OBJ = Pattern.compile("(\\d+)\\s+(\\d+)\\s+obj\\b(.*?)\\bendobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

    private final Context context;
    private final DocumentSource source;
    private final byte[] original;
    private final List<Size> pageSizes = new ArrayList<>();
    private final List<Annotation> annotations = new ArrayList<>();
    private final List<FormField> fields = new ArrayList<>();
    private final FormProvider formProvider = new FormProvider(fields);
    private final boolean readOnly;
    private String savedState;
    private PageBinding pageBinding = PageBinding.LEFT_EDGE;
    private final com.pspdfkit.document.metadata.DocumentPdfMetadata pdfMetadata = new com.pspdfkit.document.metadata.DocumentPdfMetadata();

    private InternalPdfDocument(Context context, DocumentSource source, byte[] bytes, boolean readOnly) throws IOException {
        this.context = context;
        this.source = source;
        this.readOnly = readOnly;
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        int store = text.indexOf("\n" + STORE_PREFIX);
        this.original = store < 0 ? bytes : java.util.Arrays.copyOf(bytes, store + 1);
        parse(store < 0 ? text : text.substring(0, store + 1));
        if (store >= 0) restore(text.substring(store + 1 + STORE_PREFIX.length()).trim());
        for (Annotation a : annotations) attach(a);
        for (FormField f : fields) for (FormElement e : f.getFormElements()) attach(e.getAnnotation());
        savedState = state();
    }

    private int nextObjectNumber = 1;
    private static final com.pspdfkit.internal.utilities.threading.PriorityScheduler METADATA =
            new com.pspdfkit.internal.utilities.threading.PriorityScheduler("pspdfkit-metadata", 1);
    private final com.pspdfkit.javascript.JavaScriptProvider javaScriptProvider = new com.pspdfkit.javascript.JavaScriptProvider();

    /** Ties an annotation to this document and gives it an object number if it has none. */
    private synchronized void attach(Annotation annotation) {
        annotation.getInternal().setInternalDocument(this);
        if (annotation.getObjectNumber() == Integer.MIN_VALUE) annotation.setObjectNumber(nextObjectNumber++);
        else nextObjectNumber = Math.max(nextObjectNumber, annotation.getObjectNumber() + 1);
    }

    /** Document-level JavaScript; the stand-in engine runs no scripts. */
    public com.pspdfkit.javascript.JavaScriptProvider getJavaScriptProvider() { return javaScriptProvider; }
    /** One thread, so changes to the document's metadata and form values run in order; priority as in Thread. */
    public io.reactivex.rxjava3.core.Scheduler getMetadataScheduler(int priority) { return METADATA.priority(priority); }

    /** Opens the document that the source names (a file or content Uri, or a data provider). */
    public static InternalPdfDocument open(Context context, DocumentSource source) throws IOException {
        byte[] bytes;
        boolean readOnly = false;
        if (source.getFileUri() != null) {
            Uri uri = source.getFileUri();
            if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                File f = new File(uri.getPath());
                try (InputStream in = new FileInputStream(f)) { bytes = readAll(in); }
                readOnly = !f.canWrite();
            } else {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    if (in == null) throw new IOException("Cannot open " + uri);
                    bytes = readAll(in);
                }
            }
        } else {
            bytes = source.getDataProvider().read();
            readOnly = !(source.getDataProvider() instanceof com.pspdfkit.document.providers.WritableDataProvider);
        }
        String head = new String(bytes, 0, Math.min(bytes.length, 1024), StandardCharsets.ISO_8859_1);
        if (!head.contains("%PDF-")) throw new IOException("Not a PDF document");
        return new InternalPdfDocument(context, source, bytes, readOnly);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void parse(String text) throws IOException {
        Map<String, String> objects = new LinkedHashMap<>();
        Matcher m = OBJ.matcher(text);
        while (m.find()) objects.put(m.group(1), m.group(3));
        Size inherited = null;
        for (String body : objects.values()) {
            if (body.contains("/Type") && body.matches("(?s).*?/Type\\s*/Pages\\b.*")) {
                Matcher b = BOX.matcher(body);
                if (b.find() && inherited == null) inherited = size(b, body);
            }
        }
        for (String body : objects.values()) {
            if (!PAGE.matcher(body).find()) continue;
            Matcher b = BOX.matcher(body);
            pageSizes.add(b.find() ? size(b, body) : inherited != null ? inherited : new Size(612f, 792f));
        }
        if (pageSizes.isEmpty()) throw new IOException("The PDF has no pages");
        for (String body : objects.values()) {
            Matcher ft = Pattern.compile("/FT\\s*/(Tx|Btn|Ch|Sig)").matcher(body);
            Matcher t = Pattern.compile("/T\\s*\\(([^)]*)\\)").matcher(body);
            // Only an object that holds both /FT and /T itself becomes a field here, and its name
            // is that /T alone. A full PDF reader also lets a field inherit /FT from a parent
            // dictionary and joins the parents' /T values with dots into the fully qualified name.
            // So a field whose /FT or /T sits in a parent is skipped in this stub, and a child
            // field takes its short name.
            if (!ft.find() || !t.find()) continue;
            fields.add(field(ft.group(1), t.group(1), body));
        }
    }

    private static Size size(Matcher b, String body) {
        float w = Math.abs(Float.parseFloat(b.group(3)) - Float.parseFloat(b.group(1)));
        float h = Math.abs(Float.parseFloat(b.group(4)) - Float.parseFloat(b.group(2)));
        Matcher r = Pattern.compile("/Rotate\\s+(-?\\d+)").matcher(body);
        if (r.find() && Math.abs(Integer.parseInt(r.group(1))) % 180 == 90) return new Size(h, w);
        return new Size(w, h);
    }

    private static FormField field(String ft, String name, String body) {
        int flags = 0;
        Matcher ff = Pattern.compile("/Ff\\s+(\\d+)").matcher(body);
        if (ff.find()) flags = Integer.parseInt(ff.group(1));
        Matcher vs = Pattern.compile("/V\\s*\\(([^)]*)\\)").matcher(body);
        Matcher vn = Pattern.compile("/V\\s*/(\\w+)").matcher(body);
        String value = vs.find() ? vs.group(1) : vn.find() ? vn.group(1) : null;
        FormField field;
        FormElement element;
        switch (ft) {
            case "Tx": {
                field = new FormField(FormType.TEXT, name);
                TextFormElement e = new TextFormElement();
                Matcher date = Pattern.compile("AFDate_FormatEx\\(\\s*\\\\?\"([^\"\\\\]*)").matcher(body);
                Matcher time = Pattern.compile("AFTime_Format").matcher(body);
                Matcher num = Pattern.compile("AFNumber_Format").matcher(body);
                if (date.find()) e.setInputFormat(TextInputFormat.DATE, date.group(1));
                else if (time.find()) e.setInputFormat(TextInputFormat.TIME, null);
                else if (num.find()) e.setInputFormat(TextInputFormat.NUMBER, null);
                e.setMultiLine((flags & (1 << 12)) != 0);
                element = e;
                break;
            }
            case "Btn": {
                String on = "Yes";
                Matcher ap = Pattern.compile("/N\\s*<<\\s*/(\\w+)").matcher(body);
                while (ap.find()) if (!"Off".equals(ap.group(1))) { on = ap.group(1); break; }
                if ((flags & (1 << 15)) != 0) { field = new FormField(FormType.RADIOBUTTON, name); element = new RadioButtonFormElement(on); }
                else { field = new CheckBoxFormField(name); element = new CheckBoxFormElement(on); }
                if ("Off".equals(value)) value = null;
                break;
            }
            case "Ch": {
                field = new ComboBoxFormField(name);
                ComboBoxFormElement e = new ComboBoxFormElement();
                List<FormOption> options = new ArrayList<>();
                Matcher opt = Pattern.compile("/Opt\\s*\\[(.*?)\\]", Pattern.DOTALL).matcher(body);
                if (opt.find()) {
                    Matcher s = Pattern.compile("\\(([^)]*)\\)").matcher(opt.group(1));
                    while (s.find()) options.add(new FormOption(s.group(1), s.group(1)));
                }
                field.addElement(e);
                e.setOptions(options);
                List<Integer> sel = new ArrayList<>();
                for (int i = 0; i < options.size(); i++) if (options.get(i).getValue().equals(value)) sel.add(i);
                e.setSelectedIndexes(sel);
                e.setReadOnly((flags & 1) != 0);
                return field;
            }
            default:
                field = new FormField(FormType.SIGNATURE, name);
                element = new SignatureFormElement();
        }
        field.addElement(element);
        element.setValue(value);
        element.setReadOnly((flags & 1) != 0);
        return field;
    }

    private void restore(String base64) {
        try {
            JSONObject o = new JSONObject(new String(Base64.decode(base64, Base64.NO_WRAP), StandardCharsets.UTF_8));
            JSONArray a = o.optJSONArray("annotations");
            for (int i = 0; a != null && i < a.length(); i++) annotations.add(AnnotationProvider.parseInstantJson(a.getJSONObject(i).toString()));
            JSONArray v = o.optJSONArray("formFieldValues");
            for (int i = 0; v != null && i < v.length(); i++) {
                JSONObject fv = v.getJSONObject(i);
                FormField f = formProvider.getFormFieldWithFullyQualifiedName(fv.optString("name"));
                if (f == null) continue;
                String value = fv.isNull("value") ? null : fv.optString("value");
                if (f.getFormElement() instanceof ComboBoxFormElement) {
                    ComboBoxFormElement c = (ComboBoxFormElement) f.getFormElement();
                    List<Integer> sel = new ArrayList<>();
                    for (int j = 0; j < c.getOptions().size(); j++) if (c.getOptions().get(j).getValue().equals(value)) sel.add(j);
                    c.setSelectedIndexes(sel);
                } else for (FormElement e : f.getFormElements()) e.setValue(value);
            }
        } catch (JSONException | IllegalArgumentException e) {
            // A damaged store line leaves the document as its PDF objects describe it.
        }
    }

    /** The document's annotations and form values as Instant JSON. */
    public JSONObject toInstantJson() {
        try {
            JSONObject o = new JSONObject();
            JSONArray a = new JSONArray();
            for (Annotation an : annotations) a.put(an.toInstantJson());
            o.put("annotations", a);
            JSONArray v = new JSONArray();
            for (FormField f : fields) {
                if (f.getType() == FormType.SIGNATURE || f.getType() == FormType.PUSHBUTTON) continue;
                FormElement e = f.getFormElement();
                v.put(new JSONObject().put("v", 1).put("type", "pspdfkit/form-field-value").put("name", f.getFullyQualifiedName())
                        .put("value", e.getValue() == null ? JSONObject.NULL : e.getValue()));
            }
            o.put("formFieldValues", v);
            o.put("format", "https://pspdfkit.com/instant-json/v1");
            return o;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private String state() { return toInstantJson().optJSONArray("annotations") + "|" + toInstantJson().optJSONArray("formFieldValues") + "|" + pdfMetadata + "|" + pageBinding; }

    /** Writes the original PDF and the in-memory annotations and form values to the stream. */
    public void writeTo(OutputStream out) throws IOException {
        out.write(original);
        if (original.length > 0 && original[original.length - 1] != '\n') out.write('\n');
        String json = toInstantJson().toString();
        out.write((STORE_PREFIX + Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) + "\n").getBytes(StandardCharsets.ISO_8859_1));
    }

    public boolean isReadOnly() { return readOnly; }
    public boolean wasModified() { return !state().equals(savedState); }

    public boolean saveIfModified() {
        if (readOnly || !wasModified()) return false;
        try {
            Uri uri = source.getFileUri();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            writeTo(bytes);
            if (uri != null && ("file".equals(uri.getScheme()) || uri.getScheme() == null)) {
                try (OutputStream out = new FileOutputStream(uri.getPath())) { bytes.writeTo(out); }
            } else if (uri != null) {
                try (OutputStream out = context.getContentResolver().openOutputStream(uri, "wt")) { bytes.writeTo(out); }
            } else {
                ((com.pspdfkit.document.providers.WritableDataProvider) source.getDataProvider()).write(bytes.toByteArray());
            }
            savedState = state();
            return true;
        } catch (IOException e) {
            throw new IllegalStateException("Saving the document failed", e);
        }
    }

    /** Draws a page: white paper with the page's ink annotations, scaled to the bitmap. */
    public Bitmap renderPage(int pageIndex, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Size size = getPageSize(pageIndex);
        float sx = width / size.width, sy = height / size.height;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        for (Annotation a : getAnnotations(pageIndex)) {
            if (!(a instanceof InkAnnotation)) continue;
            InkAnnotation ink = (InkAnnotation) a;
            paint.setColor(ink.getColor());
            paint.setStrokeWidth(ink.getLineWidth() * sx);
            for (List<PointF> line : ink.getLines()) for (int i = 1; i < line.size(); i++) {
                // PDF y grows upwards, bitmap y downwards.
                canvas.drawLine(line.get(i - 1).x * sx, (size.height - line.get(i - 1).y) * sy, line.get(i).x * sx, (size.height - line.get(i).y) * sy, paint);
            }
        }
        return bitmap;
    }

    @Override public String getUid() { return Integer.toHexString(java.util.Arrays.hashCode(original)); }
    /** Set only for documents opened from an image; these are PDF documents. */
    public DocumentSource getImageDocumentSource() { return null; }
    @Override public String getTitle() {
        if (source.getGivenTitle() != null) return source.getGivenTitle();
        if (source.getFileUri() != null) return source.getFileUri().getLastPathSegment();
        return source.getDataProvider().getTitle();
    }
    /** The engine-side document: its pages with their sizes. */
    public com.pspdfkit.internal.jni.NativeDocument getNativeDocument() { return new com.pspdfkit.internal.jni.NativeDocument(pageSizes); }
    /** The document's embedded files. This stand-in reads no EmbeddedFiles name tree, so it lists none. */
    public com.pspdfkit.document.files.EmbeddedFilesProvider getEmbeddedFilesProvider() { return include -> new ArrayList<>(); }
    @Override public int getPageCount() { return pageSizes.size(); }
    @Override public Size getPageSize(int pageIndex) { return pageSizes.get(pageIndex); }
    @Override public PageBinding getPageBinding() { return pageBinding; }
    public void setPageBinding(PageBinding pageBinding) { this.pageBinding = pageBinding; }
    /** The document's info dictionary, kept in memory. */
    public com.pspdfkit.document.metadata.DocumentPdfMetadata getPdfMetadata() { return pdfMetadata; }
    /**
     * Every permission is granted in this stub, whatever the document's encryption dictionary
     * allows; the public PdfDocument reports only the permissions that the opened document
     * actually grants, such as printing or annotation editing.
     */
    @Override public boolean hasPermission(DocumentPermissions permission) { return true; }
    @Override public DocumentSource getDocumentSource() { return source; }
    public List<DocumentSource> getDocumentSources() { return Collections.singletonList(source); }
    @Override public AnnotationProvider getAnnotationProvider() { return this; }
    @Override public FormProvider getFormProvider() { return formProvider; }

    public synchronized List<Annotation> getAnnotations(int pageIndex) {
        List<Annotation> out = new ArrayList<>();
        for (Annotation a : annotations) if (a.getPageIndex() == pageIndex) out.add(a);
        return out;
    }
    public synchronized List<Annotation> getAllAnnotations() { return new ArrayList<>(annotations); }
    public synchronized void addAnnotationToPage(Annotation annotation) {
        if (annotation.getPageIndex() < 0 || annotation.getPageIndex() >= getPageCount()) throw new IllegalArgumentException("No page " + annotation.getPageIndex());
        if (!annotations.contains(annotation)) annotations.add(annotation);
        annotation.setAttached(true);
        attach(annotation);
    }
    public synchronized boolean removeAnnotationFromPage(Annotation annotation) {
        boolean removed = annotations.remove(annotation);
        if (removed) { annotation.setAttached(false); annotation.getInternal().setInternalDocument(null); }
        return removed;
    }
    @Override public Annotation createAnnotationFromInstantJson(String json) {
        Annotation a = AnnotationProvider.parseInstantJson(json);
        addAnnotationToPage(a);
        return a;
    }
}
