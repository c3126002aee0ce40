/*
 * Method the component implements to inject dependencies into a BimFloorPlanFragment.
 */
package com.allaNor.tickets.ui.bim;

public interface BimFloorPlanFragment_GeneratedInjector {
  void injectBimFloorPlanFragment(BimFloorPlanFragment bimFloorPlanFragment);

}
