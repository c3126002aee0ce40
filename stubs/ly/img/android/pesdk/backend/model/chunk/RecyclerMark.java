// Stand-in for the editor kit's RecyclerMark (img.ly PE/VE SDK): the head of a chain of pooled
// objects; recycle() recycles every object chained after it.
package ly.img.android.pesdk.backend.model.chunk;

public class RecyclerMark implements Recyclable {
    private Recyclable alsoRecyclable;
    private Recyclable last = this;

    public static RecyclerMark obtain() {
        return new RecyclerMark();
    }

    public Recyclable getLast() {
        return last;
    }

    public void setLast(Recyclable last) {
        this.last = last;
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
        last = this;
        if (next != null) next.recycle();
    }
}
