/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.initialization;

import java.util.Collections;
import java.util.List;

public final class InitializationOptions {
    public final String licenseKey;
    public final List<String> fontPaths;

    public InitializationOptions(String licenseKey, List<String> fontPaths) {
        this.licenseKey = licenseKey;
        this.fontPaths = fontPaths == null ? Collections.emptyList() : fontPaths;
    }
}
