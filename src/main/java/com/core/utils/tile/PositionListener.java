/*
 * Callbacks for placing a new map marker: a permission check, start, placement by map id and icon
 * or by coordinates, and cancel.
 */
package com.core.utils.tile;

public interface PositionListener {
  boolean newMarkerPositioningAllowed();
  void newMarkerPositioningStarted();
  boolean newMarkerPositioned(int mapID, int newIcon);
  void newMarkerPositioned(double longitude, double latitude);
  void newMarkerPositioningCancel();
}
