/*
 * Declares an empty interface with no methods.
 */
package edit.api;

public interface Renderer2 {
}
