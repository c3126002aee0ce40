package com.melsatra.sdkmedia.player.image;

// Stand-in for the kit's image player settings (not in the project).
public class ImageParamsBuilder {
    private boolean withSwitchingAnimation;
    private boolean imageFusion;

    public ImageParamsBuilder setWithSwitchingAnimation(boolean withSwitchingAnimation) {
        this.withSwitchingAnimation = withSwitchingAnimation;
        return this;
    }

    public ImageParamsBuilder setImageFusion(boolean imageFusion) {
        this.imageFusion = imageFusion;
        return this;
    }

    public boolean isWithSwitchingAnimation() { return withSwitchingAnimation; }

    public boolean isImageFusion() { return imageFusion; }
}
