/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.forms;

import io.reactivex.rxjava3.core.Single;
import java.util.Collections;
import java.util.List;

/** The document's form fields. */
public class FormProvider {
    private final List<FormField> fields;

    public FormProvider(List<FormField> fields) { this.fields = fields; }

    public List<FormField> getFormFields() { return Collections.unmodifiableList(fields); }
    public Single<List<FormField>> getFormFieldsAsync() { return Single.fromCallable(this::getFormFields); }
    public FormField getFormFieldWithFullyQualifiedName(String name) {
        for (FormField f : fields) if (f.getFullyQualifiedName().equals(name)) return f;
        return null;
    }
}
