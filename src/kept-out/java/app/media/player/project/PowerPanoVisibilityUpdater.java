/*
 * Shows or hides the view's 丨li1Ii1i child, depending on whether the project clip at index
 * iIlLiL.get(0) is in power pano mode.
 */
package app.media.player.project;

import android.view.View;

import com.melsatra.insta360.basemedia.ui.player.video.IVideoParams;
import com.melsatra.insta360.basemedia.ui.player.video.VideoPlayerView;

public class PowerPanoVisibilityUpdater implements Runnable {
    public final VideoPlayerView playerView;

    public PowerPanoVisibilityUpdater(VideoPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void run() {
        // Nothing changes before the player is prepared.
        if (!playerView.isPrepared()) {
            return;
        }
        int previousIndex = playerView.iIlLiL.get(0).intValue();
        // ILil_3 must be a CutsceneProject and the index must fall within its clips, or the cast
        // or the lookup throws.
        CutsceneProject project = (CutsceneProject) playerView.ILil_3;
        IVideoParams videoParams = project.clips.get(previousIndex);
        if (videoParams.isPowerPanoMode()) {
            playerView.丨li1Ii1i.setVisibility(View.VISIBLE);
        } else {
            playerView.丨li1Ii1i.setVisibility(View.GONE);
        }
    }
}
