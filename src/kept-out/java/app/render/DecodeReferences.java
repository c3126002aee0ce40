/*
 * Keeps a static registry, backed by ConcurrentHashMap, of integer ids, each mapped to an
 * Exception that records the stack of whoever called add, so live ids can be traced to where they
 * were registered; remove drops an id.
 */
package app.render;

import com.melsatra.insta360.basemedia.log.MediaLogger;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public class DecodeReferences {

    public static final MediaLogger LOG = MediaLogger.getLogger(DecodeReferences.class);

    public static ConcurrentHashMap<Integer, Exception> references = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<Integer, Exception> pending = new ConcurrentHashMap<>();

    public static void add(int id) {
        Exception exception = new Exception();
        // The first frame is add itself, so it is cut off and the stored trace begins at the
        // caller.
        exception.setStackTrace(Arrays.copyOfRange(exception.getStackTrace(), 1, exception.getStackTrace().length));
        // A repeated id replaces the stored trace with the newer one and is not logged again.
        boolean isNew = references.put(id, exception) == null;
        if (isNew) {
            LOG.d("addDecodeCodeReference, size: " + references.entrySet().size());
        }
    }

    public static void remove(int id) {
        boolean isOld = references.remove(id) != null;
        if (isOld) {
            LOG.d("removeDecodeCodeReference, size: " + references.entrySet().size());
        }
    }
}
