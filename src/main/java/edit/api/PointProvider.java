/*
 * Declares a single call that maps four int arguments to a float array.
 */
package edit.api;

public interface PointProvider {

    float[] getRect(int i, int i2, int i3, int i4);
}
