/*
 * Subclasses AMediaCodec with a setup override that does nothing with the format.
 */
package com.melsatra.arvbmg.amobile2.audio;

import android.media.MediaCodec;
import android.media.MediaFormat;

public class AudioMediaCodecDecoder extends AMediaCodec {

    private MediaCodec mMediaCodec;

    @Override
    public void setup(MediaFormat format) {

    }
}
