/*
 * Maps between source-clip time and media time for a playlist by delegating to ProjectTrackList.
 * When applyTrim is set, trims from timeSource are applied. Source-to-media shifts non-video items
 * by their trim start, and media-to-source passes the base result through
 * TimeConverter.toRealSrcPosition.
 */
package app.render;

import app.playback.timeconvert.TimeConverter;
import app.render.PlaylistParams.PlayParams;
import app.render.PlaylistParams.VideoListParams;

import com.melsatra.graphicpath.insmedia.previewer2.ProjectTrackList;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.ui.player.video.IVideoParams;

public class PlaylistTrackList extends ProjectTrackList {
    public PlayParams timeSource;
    public boolean applyTrim;

    public PlaylistTrackList(PlayParams timeSource, boolean applyTrim) {
        this.timeSource = timeSource;
        this.applyTrim = applyTrim;
    }

    @Override
    public MediaPosition mapSrcTimeToMediaTime(int i, double d) {
        if (!applyTrim) {
            return super.mapSrcTimeToMediaTime(i, d);
        }
        PlayParams timeSource = this.timeSource;
        MediaLogger logger = TimeConverter.logger;
        // Non-video sources are shifted by their trim start
        if (i >= 0) {
            // Requires timeSource to be a VideoListParams; an index outside the list leaves d
            // unchanged.
            VideoListParams videoListParams = (VideoListParams) timeSource;
            if (i < videoListParams.videoParamsList.size()) {
                IVideoParams params = videoListParams.videoParamsList.get(i);
                if (!params.isVideo()) {
                    // For example, d = 500 with trim start 200 gives 300, and d = 100 is clamped
                    // to 0.
                    d = Math.max(d - params.getTrimStart(), 0.0);
                }
            }
        }
        return super.mapSrcTimeToMediaTime(i, d);
    }

    @Override
    public SrcPosition mapMediaTimeToSrcTime(double mediaTimeMillis) {
        if (!applyTrim) {
            return super.mapMediaTimeToSrcTime(mediaTimeMillis);
        }

        PlayParams timeSource = this.timeSource;
        // The untrimmed position is computed first, then converted to real source time.
        SrcPosition position = super.mapMediaTimeToSrcTime(mediaTimeMillis);
        return TimeConverter.toRealSrcPosition(timeSource, position);
    }
}
