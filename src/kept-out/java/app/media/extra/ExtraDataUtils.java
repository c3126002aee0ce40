/*
 * An empty class with no members beyond the default constructor.
 */
package app.media.extra;

public class ExtraDataUtils {
}
