/*
 * Callback that receives a start offset and an end offset in milliseconds.
 */
package app.listener;

public interface RangeListener {

    void onRange(long startOffsetMs, long endOffsetMs);
}
