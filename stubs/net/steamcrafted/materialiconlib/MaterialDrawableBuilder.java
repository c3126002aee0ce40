// Stand-in for materialiconlib's MaterialDrawableBuilder (net.steamcrafted:materialiconlib, not
// served): the icons the project asks for, drawn as plain shapes by MaterialIconView.
package net.steamcrafted.materialiconlib;

public class MaterialDrawableBuilder {

    public enum IconValue {
        SUBDIRECTORY_ARROW_LEFT,
        SUBDIRECTORY_ARROW_RIGHT,
        IMAGE
    }
}
