/*
 * Reports stabilizer load progress for one clip of a project-to-video export by writing each
 * current and total update to that task class's debug log, tagged with the clip index.
 */
package app.export.render.listener;

import app.listener.RangeListener;

import com.melsatra.insta360.basemedia.export.task.single.ProjectToVideoTask;

/**
 * Listener for a clip's stabilizer loading progress
 */
public class ClipProgressListener implements RangeListener {
    
    public final int clipIndex;

    public ClipProgressListener(ProjectToVideoTask task, int clipIndex) {
        this.clipIndex = clipIndex;
    }

    @Override
    public void onRange(long current, long total) {
        ProjectToVideoTask.LOGGER.d("clipIndex: " + clipIndex + " onStabilizerLoadProgress: " + current + " / " + total);
    }
}
