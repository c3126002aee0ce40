/*
 * Method the component implements to inject dependencies into a TicketsFragment.
 */
package com.allaNor.tickets;

public interface TicketsFragment_GeneratedInjector {
  void injectTicketsFragment(TicketsFragment ticketsFragment);

}
