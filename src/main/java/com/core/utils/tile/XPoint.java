/*
 * An android.graphics.Point whose clone gives an XPoint copy and whose toString prints both
 * coordinates.
 */
package com.core.utils.tile;

import android.graphics.Point;

public class XPoint extends Point {

  public XPoint() {}
  public XPoint(final int ax, final int ay) {
    setXY(ax, ay);
  }

  @Override
  public XPoint clone() {
    return new XPoint(x, y);
  }

  public void setXY(final int ax, final int ay) {
    x = ax;
    y = ay;
  }

  @Override
  public String toString() {
    return "x="+x+", y="+y;
  }

}
