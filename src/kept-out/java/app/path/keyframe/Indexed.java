/*
 * Marks a type that can report an integer index through getIndex.
 */
package app.path.keyframe;

public interface Indexed {
    int getIndex();
}
