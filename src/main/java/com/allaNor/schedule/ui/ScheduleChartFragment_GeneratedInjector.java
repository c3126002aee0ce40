/*
 * Declares the single method a component calls to inject a ScheduleChartFragment.
 */
package com.allaNor.schedule.ui;

public interface ScheduleChartFragment_GeneratedInjector {
  void injectScheduleChartFragment(ScheduleChartFragment scheduleChartFragment);
}
