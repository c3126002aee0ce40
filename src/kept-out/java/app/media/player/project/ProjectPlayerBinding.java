/*
 * Bundles a player view, its project and its play video parameters in final fields, so they can be
 * passed as one ProjectCallback. It adds no methods of its own.
 */
package app.media.player.project;

import app.media.player.callback.PlayerCallbacks;

import com.melsatra.insta360.basemedia.ui.player.video.IPlayVideoParams;
import com.melsatra.insta360.basemedia.ui.player.video.VideoPlayerView;

public class ProjectPlayerBinding implements PlayerCallbacks.ProjectCallback {
    public final IPlayVideoParams playParams;
    public final VideoPlayerView playerView;
    public final PlayParams project;

    public ProjectPlayerBinding(VideoPlayerView playerView, PlayParams project, IPlayVideoParams playParams) {
        this.playerView = playerView;
        this.project = project;
        this.playParams = playParams;
    }
}
