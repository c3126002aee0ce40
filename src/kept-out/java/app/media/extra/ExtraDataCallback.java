/*
 * Callback reporting whether an asset's extra data loaded or failed.
 */
package app.media.extra;

import com.melsatra.graphicpath.render.source.Asset;

public interface ExtraDataCallback {

    void onExtraDataLoaded(Asset asset);

    void onExtraDataLoadFailed(Asset asset);

}
