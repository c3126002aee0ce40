/*
 * Temporarily overrides an asset's selfie flag with the video parameters' value and can put the
 * earlier flag back. applySelfie must come first, because restoreSelfie does nothing until an
 * apply has run.
 */
package app.media.player.project;

import com.melsatra.graphicpath.render.source.Asset;
import com.melsatra.insta360.basemedia.asset.AssetUtils;
import com.melsatra.insta360.basemedia.ui.player.video.SimpleVideoParams;

import app.media.extra.ExtraDataCallback;

public class SelfieOverrideHandler implements ExtraDataCallback {

    public final SimpleVideoParams videoParams;

    public boolean selfieApplied;
    public boolean originalSelfie;

    public SelfieOverrideHandler(SimpleVideoParams videoParams) {
        this.videoParams = videoParams;
        selfieApplied = false;
        originalSelfie = false;
    }

    @Override
    public void restoreSelfie(Asset asset) {
        if (selfieApplied) {
            AssetUtils.setSelfie(asset, originalSelfie);
        }
    }

    @Override
    public void applySelfie(Asset asset) {
        selfieApplied = true;
        // The flag is read before it is overwritten, and a later apply replaces this saved value.
        originalSelfie = AssetUtils.isSelfie(asset);
        AssetUtils.setSelfie(asset, videoParams.isSelfie());
    }
}
