/*
 * Pairs a LottieCutScene.Info with an index and exposes the info's name, parent name and
 * visibility through the LottieCutScene interface.
 */
package app.path.keyframe;

import java.util.Objects;

public class LayerInfo2 implements LottieCutScene {
    public LottieCutScene.Info info;
    public int index;

    public LayerInfo2(LottieCutScene.Info info, int i) {
        this.info = info;
        this.index = i;
    }

    @Override
    public LottieCutScene.Info getInfo() {
        return this.info;
    }

    @Override
    public String getName() {
        return this.info.name;
    }

    @Override
    public String getParentName() {
        // A layer without a parent reports an empty string.
        if (this.info.parent == null) {
            return "";
        }
        return this.info.parent.name;
    }

    @Override
    public boolean isVisible() {
        return this.info.visible;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayerInfo2)) {
            return false;
        }
        LayerInfo2 layerInfo2 = (LayerInfo2) obj;
        // info is compared by reference, so two wrappers around equal but distinct Info objects
        // differ. hashCode stays consistent because identical references give identical hashes.
        return this.index == layerInfo2.index && this.info == layerInfo2.info;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Objects.hash(this.info, Integer.valueOf(this.index));
    }
}
