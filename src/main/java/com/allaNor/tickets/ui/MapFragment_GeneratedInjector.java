/*
 * Entry point the component implements to populate a MapFragment's injected fields.
 */
package com.allaNor.tickets.ui;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);

}
