/*
 * Method the component implements to inject dependencies into a BimIFCModelsFragment.
 */
package com.allaNor.tickets.ui.bim;

public interface BimIFCModelsFragment_GeneratedInjector {
  void injectBimIFCModelsFragment(BimIFCModelsFragment bimIFCModelsFragment);

}
