package media.sdk.editor.core.asset;

import com.melsatra.graphicpath.render.source.ImageAsset;

// Stand-in for the kit editor's asset loader (not in the project).
public class AssetLoader {
    public static ImageAsset loadImageAsset(String path) {
        return new ImageAsset(path);
    }
}
