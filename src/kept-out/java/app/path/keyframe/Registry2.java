/*
 * Declares an empty class with no members.
 */
package app.path.keyframe;

public class Registry2 {
}
