/*
 * Relays stabilizer data load progress to the player view. onRange logs the player's play URLs
 * with the raw counts, then turns the counts into a fraction. It passes that fraction, tagged with
 * the track and stream indices fixed at construction, to every listener in the view's 丨IlL1ll1
 * collection.
 */
package app.media.player.project;

import com.melsatra.insta360.basemedia.ui.player.listener.IVideoPlayerViewListener;
import com.melsatra.insta360.basemedia.ui.player.video.IVideoParams;
import com.melsatra.insta360.basemedia.ui.player.video.VideoPlayerView;

import java.util.Arrays;

import app.listener.RangeListener;

public class AntiShakeProgressListener implements RangeListener {
    public final IVideoParams params;
    public final int trackIndex;
    public final int streamIndex;
    public final VideoPlayerView playerView;

    public AntiShakeProgressListener(VideoPlayerView playerView, IVideoParams params, int trackIndex, int streamIndex) {
        this.playerView = playerView;
        this.params = params;
        this.trackIndex = trackIndex;
        this.streamIndex = streamIndex;
    }

    @Override
    public void onRange(long current, long amount) {
        VideoPlayerView.IL1Iii_4.d(Arrays.toString(params.getUrlsForPlay()) + " onStabilizerLoadProgress: " + current + " / " + amount);
        // Float division gives a fraction, so 30 of 120 yields 0.25. Nothing clamps it, and an
        // amount of 0 yields Infinity or NaN rather than an exception.
        float progress = 1f * current / amount;
        for (IVideoPlayerViewListener listener : playerView.丨IlL1ll1) {
            listener.onCalculateAntiShakeDataProgress(trackIndex, streamIndex, progress);
        }
    }
}
