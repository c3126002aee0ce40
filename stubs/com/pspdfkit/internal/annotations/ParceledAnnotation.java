/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.annotations;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import com.pspdfkit.annotations.Annotation;
import com.pspdfkit.internal.model.InternalPdfDocument;
import io.reactivex.rxjava3.core.Maybe;

/**
 * An annotation in parcelable form. The stand-in engine has no object numbers, so the annotation
 * is found again by its page, type and bounding box.
 */
public class ParceledAnnotation implements Parcelable {
    private final int pageIndex;
    private final String type;
    private final RectF boundingBox;

    public ParceledAnnotation(Annotation annotation) {
        this.pageIndex = annotation.getPageIndex();
        this.type = annotation.getType().name();
        this.boundingBox = annotation.getBoundingBox();
    }

    private ParceledAnnotation(Parcel in) {
        pageIndex = in.readInt();
        type = in.readString();
        boundingBox = new RectF(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
    }

    /** The annotation in the given document; empty when it is no longer there. */
    public Maybe<Annotation> getAnnotation(InternalPdfDocument document) {
        return Maybe.fromCallable(() -> {
            if (pageIndex < 0 || pageIndex >= document.getPageCount()) return null;
            for (Annotation a : document.getAnnotations(pageIndex)) {
                if (a.getType().name().equals(type) && a.getBoundingBox().equals(boundingBox)) return a;
            }
            return null;
        });
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pageIndex);
        dest.writeString(type);
        dest.writeFloat(boundingBox.left);
        dest.writeFloat(boundingBox.top);
        dest.writeFloat(boundingBox.right);
        dest.writeFloat(boundingBox.bottom);
    }

    @Override public int describeContents() { return 0; }

    public static final Creator<ParceledAnnotation> CREATOR = new Creator<ParceledAnnotation>() {
        @Override public ParceledAnnotation createFromParcel(Parcel in) { return new ParceledAnnotation(in); }
        @Override public ParceledAnnotation[] newArray(int size) { return new ParceledAnnotation[size]; }
    };
}
