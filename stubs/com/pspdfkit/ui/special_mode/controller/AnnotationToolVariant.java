/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui.special_mode.controller;

import java.util.Objects;

/** A variant of an annotation tool: a preset or a custom name; the default has neither. */
public class AnnotationToolVariant {
    public enum Preset { DEFAULT, HIGHLIGHTER, PEN, ARROW, CALLOUT }

    private final Preset preset;
    private final String name;

    private AnnotationToolVariant(Preset preset, String name) { this.preset = preset; this.name = name; }

    public static AnnotationToolVariant defaultVariant() { return new AnnotationToolVariant(Preset.DEFAULT, null); }
    public static AnnotationToolVariant fromPreset(Preset preset) { return new AnnotationToolVariant(preset, null); }

    @Override public boolean equals(Object o) {
        if (!(o instanceof AnnotationToolVariant)) return false;
        AnnotationToolVariant v = (AnnotationToolVariant) o;
        return preset == v.preset && Objects.equals(name, v.name);
    }
    @Override public int hashCode() { return Objects.hash(preset, name); }
}
