/*
 * Method the component implements to inject dependencies into a BimNodeFragment.
 */
package com.allaNor.tickets.ui.bim;

public interface BimNodeFragment_GeneratedInjector {
  void injectBimNodeFragment(BimNodeFragment bimNodeFragment);

}
