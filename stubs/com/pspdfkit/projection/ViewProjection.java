/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.projection;

import android.graphics.Matrix;

/** Maps between a page's PDF coordinates and the coordinates of the view that shows it. */
public interface ViewProjection {
    /** Writes the page-to-view transformation of the page into matrix (a new one when null) and returns it. */
    Matrix getPageToViewTransformation(int pageIndex, Matrix matrix);
}
