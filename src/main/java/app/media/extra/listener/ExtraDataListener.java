/*
 * An empty interface; implementing it requires no methods at all.
 */
package app.media.extra.listener;

public interface ExtraDataListener {
}
