/*
 * Decoder subclass whose setup() leaves the codec and format unset.
 */
package com.melsatra.arvbmg.amobile2.audio;

import android.media.MediaFormat;

public class AMediaCodecDecoder extends AMediaCodec {

    @Override
    public void setup(MediaFormat mediaFormat) {

    }
}
