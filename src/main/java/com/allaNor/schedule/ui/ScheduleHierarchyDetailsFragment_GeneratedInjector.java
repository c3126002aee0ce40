/*
 * Declares the single method a component calls to inject a ScheduleHierarchyDetailsFragment.
 */
package com.allaNor.schedule.ui;

public interface ScheduleHierarchyDetailsFragment_GeneratedInjector {
  void injectScheduleHierarchyDetailsFragment(
      ScheduleHierarchyDetailsFragment scheduleHierarchyDetailsFragment);
}
