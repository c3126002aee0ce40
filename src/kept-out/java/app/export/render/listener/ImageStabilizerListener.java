/*
 * Each progress callback writes the image's play URLs with current and total to ImageToImageTask's
 * debug log; the task is kept so its image params are read at callback time.
 */
package app.export.render.listener;

import app.listener.RangeListener;

import com.melsatra.insta360.basemedia.export.task.single.ImageToImageTask;

/**
 * Listener for image stabilizer loading progress
 */
public class ImageStabilizerListener implements RangeListener {
    
    public final ImageToImageTask task;

    public ImageStabilizerListener(ImageToImageTask task) {
        this.task = task;
    }

    @Override
    public void onRange(long current, long total) {
        ImageToImageTask.LOGGER.d(task.imageParams.getUrlsForPlay() + " onStabilizerLoadProgress: " + current + " / " + total);
    }
}
