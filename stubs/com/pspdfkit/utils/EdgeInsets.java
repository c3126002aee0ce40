/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.utils;

public class EdgeInsets {
    public final float top, left, bottom, right;

    public EdgeInsets(float top, float left, float bottom, float right) { this.top = top; this.left = left; this.bottom = bottom; this.right = right; }

    @Override public boolean equals(Object o) { if (!(o instanceof EdgeInsets)) return false; EdgeInsets x = (EdgeInsets) o; return x.top == top && x.left == left && x.bottom == bottom && x.right == right; }
    @Override public int hashCode() { return java.util.Objects.hash(top, left, bottom, right); }
}
