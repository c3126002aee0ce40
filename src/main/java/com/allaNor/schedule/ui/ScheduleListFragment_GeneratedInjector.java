/*
 * Declares the single method a component calls to inject a ScheduleListFragment.
 */
package com.allaNor.schedule.ui;

public interface ScheduleListFragment_GeneratedInjector {
  void injectScheduleListFragment(ScheduleListFragment scheduleListFragment);
}
