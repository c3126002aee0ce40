/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.melsatra.arvbmg.amobile2;

public final /* synthetic */ class ACameraPreviewerSessionRender2$16$1$$ExternalSyntheticApiModelOutline0 {
}
