/*
 * Wraps one media path and its Asset, taking a supplied Asset or building one from the path.
 * isVideo, getPrecision and getDurationS branch on whether the Asset is an ExtraInfoAsset.
 * parseAsset and loadPhoneInfo each call Asset.parse with their own flag value, and loadPhoneInfo
 * also reads the optional side file into the mutable fields.
 */
package app.camera.asset;

import app.media.AssetLoader;
import app.media.PathAsset;
import app.media.PhoneInfoReader;

import android.text.TextUtils;

import com.melsatra.algorithm.MonoVideoAsset;
import com.melsatra.graphicpath.render.source.Asset;
import com.melsatra.graphicpath.render.source.ExtraInfoAsset;
import com.melsatra.graphicpath.render.source.VideoAsset;
import com.melsatra.insta360.basemedia.asset.AssetUtils;
import com.melsatra.insta360.basemedia.log.MediaLogger;

public class CameraAsset implements MediaAssetInfo {
    public static final MediaLogger log = MediaLogger.getLogger(CameraAsset.class);
    public final String path;
    public final Asset asset;
    public final String phoneInfoPath;
    public final boolean lightParse;
    public PhoneInfoReader phoneInfoReader;
    public boolean hasPhoneInfo;
    public MonoVideoAsset.PhoneInfo phoneInfo;

    /**
     * Video paths get a PathAsset with the default config, and the duration only when one is
     * given; any other path goes to AssetLoader.loadAsset.
     */
    public final Asset createAsset(String path, Long pathAssetDuration) {
        if (AssetLoader.isVideoPath(path)) {
            return pathAssetDuration != null ? new PathAsset(path, AssetLoader.getDefaultConfig(), pathAssetDuration) : new PathAsset(path, AssetLoader.getDefaultConfig());
        } else {
            return AssetLoader.loadAsset(path);
        }
    }

    public CameraAsset(String path, Asset asset, Long pathAssetDuration, boolean lightParse, String phoneInfoPath) {
        this.path = path;
        this.phoneInfoPath = phoneInfoPath;
        this.lightParse = lightParse;

        // A supplied asset wins, and pathAssetDuration is then not used.
        if (asset != null) {
            this.asset = asset;
        } else {
            this.asset = createAsset(path, pathAssetDuration);
        }
    }

    public boolean isVideo() {
        // For an ExtraInfoAsset the path alone decides.
        if (asset instanceof ExtraInfoAsset) {
            return AssetLoader.isVideoPath(path);
        } else {
            return AssetUtils.isVideo(asset);
        }
    }

    public Precision getPrecision() {
        return asset instanceof ExtraInfoAsset ? Precision.Rough : Precision.Accurate;
    }

    public double getDurationS() {
        if (!isVideo()) {
            return 0D;
        }
        // ExtraInfoAsset is tested before VideoAsset, so an asset that is both takes the
        // total-time route; a video of neither type yields 0.
        if (asset instanceof ExtraInfoAsset) {
            return AssetUtils.getTotalTimeInS(asset);
        }
        if (asset instanceof VideoAsset) {
            return ((VideoAsset) asset).videoDurationS();
        }
        return 0D;
    }

    // 参数为 Asset.parse 的解析标志位
    public boolean parseAsset() {
        return asset.parse(lightParse ? 1 : 65792);
    }

    public boolean loadPhoneInfo() {
        final boolean assetParseSuccess = asset.parse(66333);
        // On a parse failure it returns false and leaves phoneInfo and hasPhoneInfo unchanged.
        if (!assetParseSuccess) {
            return false;
        }

        boolean success = true;
        // With a null or empty phoneInfoPath no side file is read, and the call still counts as a
        // success.
        if (!TextUtils.isEmpty(phoneInfoPath)) {
            // The reader is made once and reused on later calls.
            if (phoneInfoReader == null) {
                phoneInfoReader = new PhoneInfoReader(phoneInfoPath);
            }
            MonoVideoAsset.OpenMode openMode = new MonoVideoAsset.OpenMode();
            openMode.open_meta = true;
            phoneInfo = phoneInfoReader.readPhoneInfo(openMode);
            success = phoneInfo != null;
        }

        // hasPhoneInfo is only ever set, so a later failed call keeps an earlier true.
        if (success) {
            hasPhoneInfo = true;
        }
        return success;
    }
}
