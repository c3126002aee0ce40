/*
 * Method the component implements to inject dependencies into a TicketListFragment.
 */
package com.allaNor.tickets.ui;

public interface TicketListFragment_GeneratedInjector {
  void injectTicketListFragment(TicketListFragment ticketListFragment);

}
