// Stand-in for the editor kit's render request (img.ly PE/VE SDK): the image region an operation
// is asked for, at which sampling, for preview or export.
package ly.img.android.pesdk.backend.operator.rox.models;

import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.Recyclable;
import ly.img.android.pesdk.backend.model.chunk.RecyclerMark;
import ly.img.android.pesdk.backend.model.chunk.Transformation;

public class Request implements RequestI, Requested, Recyclable {
    private MultiRect region = MultiRect.obtain();
    private final Transformation transformation = Transformation.obtain();
    private boolean previewMode = true;
    private float sourceSampling = 1f;
    private Recyclable alsoRecyclable;

    /**
     * obtain builds a new Request on each call instead of taking one from the kit's pool, and
     * recycle only passes the call along the alsoRecyclable chain: it does not return this
     * request, its region or its transformation to a pool.
     */
    public static Request obtain() {
        return new Request();
    }

    public static Request obtainIn(RecyclerMark mark) {
        Request request = new Request();
        mark.getLast().setAlsoRecyclable(request);
        mark.setLast(request);
        return request;
    }

    /** A request to the previous operation for what the given request needs. */
    public static Request generateSourceRequest(Requested requested) {
        Request request = new Request();
        request.set(requested);
        return request;
    }

    public void set(Requested other) {
        region.set(other.getRegion());
        transformation.set(other.getTransformation());
        previewMode = other.isPreviewMode();
        sourceSampling = other.getSourceSampling();
    }

    @Override
    public Requested asRequested() {
        return this;
    }

    @Override
    public void setIsPreviewMode(boolean previewMode) {
        this.previewMode = previewMode;
    }

    @Override
    public boolean isPreviewMode() {
        return previewMode;
    }

    @Override
    public MultiRect getRegion() {
        return region;
    }

    @Override
    public void setRegion(MultiRect region) {
        this.region = region;
    }

    @Override
    public Transformation getTransformation() {
        return transformation;
    }

    @Override
    public float getSourceSampling() {
        return sourceSampling;
    }

    @Override
    public void setSourceSampling(float sampling) {
        sourceSampling = sampling;
    }

    @Override
    public int getWidth() {
        return Math.round(region.width() / sourceSampling);
    }

    @Override
    public int getHeight() {
        return Math.round(region.height() / sourceSampling);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Requested)) return false;
        Requested o = (Requested) other;
        return o.getRegion().equals(region) && o.isPreviewMode() == previewMode && o.getSourceSampling() == sourceSampling;
    }

    @Override
    public int hashCode() {
        return region.hashCode();
    }

    @Override
    public Recyclable getAlsoRecyclable() {
        return alsoRecyclable;
    }

    @Override
    public void setAlsoRecyclable(Recyclable value) {
        alsoRecyclable = value;
    }

    @Override
    public void recycle() {
        Recyclable next = alsoRecyclable;
        alsoRecyclable = null;
        if (next != null) next.recycle();
    }
}
