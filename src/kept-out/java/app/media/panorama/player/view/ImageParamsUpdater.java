/*
 * Receives the finished output of a template blend and applies it to a player's current image
 * parameters. It points those parameters at the blended output and moves the play parameters to a
 * different render model type. It does this only if the player has not switched to another params
 * object in the meantime.
 */
package app.media.panorama.player.view;

import app.media.panorama.process.task.TemplateBlenderRunnable;

import com.melsatra.insta360.basemedia.ui.player.image.IPlayImageParams;
import com.melsatra.insta360.basemedia.ui.player.image.SimpleImageParams;
import com.melsatra.sdkmedia.player.image.InstaImagePlayerView;

public class ImageParamsUpdater implements TemplateBlenderRunnable.TemplateBlenderCallback {
    /**
     * The player and the params object are captured together, and the params are compared by
     * reference with the player's current ones when the callback fires.
     */
    public final InstaImagePlayerView playerView;
    public final SimpleImageParams imageParams;

    public ImageParamsUpdater(InstaImagePlayerView player, SimpleImageParams params) {
        playerView = player;
        imageParams = params;
    }

    @Override
    public void onBlendFinished(String output) {
        // A reference comparison is used, so an equal but different params object still counts as
        // expired and the blend result is dropped.
        if (imageParams != playerView.〇oO.getImageParams()) {
            // This Updater is expired
            return;
        }
        imageParams.setUrlsForPlay(output);
        imageParams.setStabType(-1);

        // The URL and stab type above are already set before this null check, so they stay set
        // even when there are no play params.
        IPlayImageParams params = playerView.〇oO.getPlayImageParams();
        if (params == null) {
            return;
        }

        // 0 and 2 become 3, and 10 and 11 become 20. Any other render model type is left
        // unchanged.
        int renderModelType = params.getRenderModelType();
        switch (renderModelType) {
            case 0:
            case 2:
                params.setRenderModelType(3);
                break;
            case 10:
            case 11:
                params.setRenderModelType(20);
                break;
        }
    }
}
