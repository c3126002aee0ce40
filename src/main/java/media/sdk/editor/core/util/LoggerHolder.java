/*
 * Holds one shared static logger named after this class.
 */
package media.sdk.editor.core.util;

import com.melsatra.insta360.basemedia.log.MediaLogger;

public class LoggerHolder {
    public static final MediaLogger log = MediaLogger.getLogger(LoggerHolder.class);
}
