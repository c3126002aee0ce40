package com.melsatra.graphicpath.render.source;

// Stand-in for the kit's native asset description (the native parser is not here): what is known
// of a media file.
public class AssetInfo {
}
