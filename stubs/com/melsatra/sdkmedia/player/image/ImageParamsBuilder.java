package com.melsatra.sdkmedia.player.image;

// Stand-in for the kit's image player settings (not in the project).
public class ImageParamsBuilder {
    public ImageParamsBuilder setWithSwitchingAnimation(boolean withSwitchingAnimation) {
        return this;
    }

    public ImageParamsBuilder setImageFusion(boolean imageFusion) {
        return this;
    }
}
