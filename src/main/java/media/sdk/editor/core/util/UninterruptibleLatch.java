/*
 * A CountDownLatch whose extra wait ignores thread interrupts and logs each one, returning only
 * after the count reaches zero.
 */
package media.sdk.editor.core.util;

import com.melsatra.insta360.basemedia.log.MediaLogger;

import java.util.concurrent.CountDownLatch;

public class UninterruptibleLatch extends CountDownLatch {

    public static final MediaLogger log = MediaLogger.getLogger(UninterruptibleLatch.class);

    public UninterruptibleLatch(int count) {
        super(count);
    }

    public void awaitUninterruptibly() {
        try {
            await();
        } catch (InterruptedException e) {
            log.w("awaitCountDownLatchIgnoreInterrupt(), interrupted, call await again");
            e.printStackTrace();
            // Each interrupt leads to one more nested call, so waiting resumes until the count is
            // zero.
            awaitUninterruptibly();
        }
    }

}
