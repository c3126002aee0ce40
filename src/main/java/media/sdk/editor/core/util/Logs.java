/*
 * Holds one shared static logger named after this class.
 */
package media.sdk.editor.core.util;

import com.melsatra.insta360.basemedia.log.MediaLogger;

public class Logs {

    public static MediaLogger log = MediaLogger.getLogger(Logs.class);

}
