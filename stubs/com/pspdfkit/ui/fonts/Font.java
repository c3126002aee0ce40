/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui.fonts;

import android.graphics.Typeface;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** A font by name, with its typeface and the files of its family. */
public class Font {
    private final String name;
    private final Typeface defaultTypeface;
    private final List<File> fontFiles;

    public Font(String name) { this(name, null, new ArrayList<>()); }
    public Font(String name, Typeface defaultTypeface, List<File> fontFiles) { this.name = name; this.defaultTypeface = defaultTypeface; this.fontFiles = fontFiles; }

    public String getName() { return name; }
    public Typeface getDefaultTypeface() { return defaultTypeface; }
    public List<File> getFontFiles() { return fontFiles; }
}
