/*
 * Declares the single method that injects dependencies into a BimIfcTypeFragment instance.
 */
package com.allaNor.tickets.ui.bim;

/** @see BimIfcTypeFragment */
public interface BimIfcTypeFragment_GeneratedInjector {
  void injectBimIfcTypeFragment(BimIfcTypeFragment bimIfcTypeFragment);
}
