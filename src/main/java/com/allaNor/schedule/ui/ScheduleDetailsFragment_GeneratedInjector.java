/*
 * Declares the single method a component calls to inject a ScheduleDetailsFragment.
 */
package com.allaNor.schedule.ui;

public interface ScheduleDetailsFragment_GeneratedInjector {
  void injectScheduleDetailsFragment(ScheduleDetailsFragment scheduleDetailsFragment);
}
