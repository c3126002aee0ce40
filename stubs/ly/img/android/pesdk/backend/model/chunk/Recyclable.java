// Stand-in for the editor kit's recyclable chain (img.ly PE/VE SDK): objects chained to a mark are
// recycled together with it.
package ly.img.android.pesdk.backend.model.chunk;

public interface Recyclable {
    Recyclable getAlsoRecyclable();

    void setAlsoRecyclable(Recyclable value);

    void recycle();
}
