// Stand-in for SpinKit's SpriteFactory (not served): the animated drawable of a style.
package com.github.ybq.android.spinkit;

import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.sprite.WaveSprite;

public class SpriteFactory {

    public static Sprite create(Style style) {
        switch (style) {
            case WAVE:
            default:
                return new WaveSprite();
        }
    }
}
