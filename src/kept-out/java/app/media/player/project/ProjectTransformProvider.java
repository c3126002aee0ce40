/*
 * Supplies the camera view state with the transform of a panorama view controller. It asks the
 * controller afresh on each getTransform call, so it follows the controller's current value.
 */
package app.media.player.project;

import com.melsatra.graphicpath.render.engine.Transform;
import com.melsatra.insta360.basemedia.ui.player.video.VideoPlayerView;

import app.media.player.gesture.CameraViewState;
import app.camera.transition.PanoramaViewController;

public class ProjectTransformProvider implements CameraViewState.TransformProvider {
    public final PanoramaViewController project;

    public ProjectTransformProvider(VideoPlayerView playerView, PanoramaViewController project) {
        this.project = project;
    }

    @Override
    public Transform getTransform() {
        return project.getTransform();
    }
}
