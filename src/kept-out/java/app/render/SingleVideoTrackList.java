/*
 * Maps between source time and media time for a single clip, delegating to ProjectTrackList. When
 * applyTrim is set, a non-video clip is shifted by its trim start going in, and both source times
 * in the result are converted back through TimeConverter.
 */
package app.render;

import app.playback.timeconvert.TimeConverter;

import com.melsatra.graphicpath.insmedia.previewer2.ProjectTrackList;
import com.melsatra.insta360.basemedia.ui.player.video.IVideoParams;

public class SingleVideoTrackList extends ProjectTrackList {
    public IVideoParams videoParams;
    public boolean applyTrim;

    public SingleVideoTrackList(IVideoParams videoParams, boolean applyTrim) {
        this.videoParams = videoParams;
        this.applyTrim = applyTrim;
    }

    @Override
    public MediaPosition mapSrcTimeToMediaTime(int i, double d) {
        if (!applyTrim) {
            return super.mapSrcTimeToMediaTime(i, d);
        }
        IVideoParams videoParams = this.videoParams;
        // Non-video sources are shifted by their trim start
        if (!videoParams.isVideo()) {
            // For example, d = 800 with trim start 300 gives 500; results below zero become 0.
            d = Math.max(d - videoParams.getTrimStart(), 0);
        }
        return super.mapSrcTimeToMediaTime(i, d);
    }

    @Override
    public SrcPosition mapMediaTimeToSrcTime(double mediaTimeMillis) {
        if (!applyTrim) {
            return super.mapMediaTimeToSrcTime(mediaTimeMillis);
        }
        IVideoParams videoParams = this.videoParams;
        SrcPosition position = super.mapMediaTimeToSrcTime(mediaTimeMillis);
        // A null position from the base mapping is returned as is.
        if (position != null) {
            position.clipSrcTimeMs = TimeConverter.clipMediaTimeToSrcTime(videoParams, position.clipSrcTimeMs);
            position.clipSrcProgressTimeMs = TimeConverter.clipMediaTimeToSrcTime(videoParams, position.clipSrcProgressTimeMs);
        }
        return position;
    }
}
