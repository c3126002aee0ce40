/*
 * Declares the single method a component calls to inject a ScheduleHierarchyFragment.
 */
package com.allaNor.schedule.ui;

public interface ScheduleHierarchyFragment_GeneratedInjector {
  void injectScheduleHierarchyFragment(ScheduleHierarchyFragment scheduleHierarchyFragment);
}
