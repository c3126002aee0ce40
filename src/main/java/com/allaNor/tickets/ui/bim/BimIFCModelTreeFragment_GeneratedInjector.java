/*
 * Method the component implements to inject dependencies into a BimIFCModelTreeFragment.
 */
package com.allaNor.tickets.ui.bim;

public interface BimIFCModelTreeFragment_GeneratedInjector {
  void injectBimIFCModelTreeFragment(BimIFCModelTreeFragment bimIFCModelTreeFragment);

}
