/*
 * Declares an empty interface with no methods.
 */
package app.path.keyframe;

public interface Observer2 {
}
