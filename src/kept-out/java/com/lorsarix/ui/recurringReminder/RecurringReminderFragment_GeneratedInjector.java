/*
 * Declares the one method through which a component injects a RecurringReminderFragment's members.
 */
package com.lorsarix.ui.recurringReminder;

public interface RecurringReminderFragment_GeneratedInjector {
  void injectRecurringReminderFragment(RecurringReminderFragment recurringReminderFragment);
}
