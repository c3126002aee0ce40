/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.ui.fonts;

import android.graphics.Typeface;
import com.pspdfkit.ui.fonts.Font;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.List;

/** The fonts annotations may use: the platform's sans, serif and monospace families. */
public class SystemFontManager {
    private final List<Font> fonts = new ArrayList<>();

    public SystemFontManager() {
        fonts.add(new Font("sans-serif", Typeface.SANS_SERIF, new ArrayList<>()));
        fonts.add(new Font("serif", Typeface.SERIF, new ArrayList<>()));
        fonts.add(new Font("monospace", Typeface.MONOSPACE, new ArrayList<>()));
    }

    public Font getFontByName(String name) {
        for (Font f : fonts) if (f.getName().equalsIgnoreCase(name)) return f;
        return null;
    }

    public Single<Font> getDefaultAnnotationFont() { return Single.just(fonts.get(0)); }
}
