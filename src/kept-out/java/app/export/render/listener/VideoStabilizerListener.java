/*
 * Each progress callback logs the video's play URLs, formatted as an array string, with current
 * and total to VideoToImageTask's debug log; the task's video params are read on every call.
 */
package app.export.render.listener;

import app.listener.RangeListener;

import com.melsatra.insta360.basemedia.export.task.single.VideoToImageTask;

import java.util.Arrays;

/**
 * Listener for video stabilizer loading progress
 */
public class VideoStabilizerListener implements RangeListener {
    
    public final VideoToImageTask task;

    public VideoStabilizerListener(VideoToImageTask task) {
        this.task = task;
    }

    @Override
    public void onRange(long current, long total) {
        VideoToImageTask.LOGGER.d(Arrays.toString(task.videoParams.getUrlsForPlay()) + " onStabilizerLoadProgress: " + current + " / " + total);
    }
}
