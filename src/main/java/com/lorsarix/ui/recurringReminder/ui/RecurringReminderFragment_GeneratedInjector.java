/*
 * Entry point through which the component fills a RecurringReminderFragment's fields.
 */
package com.lorsarix.ui.recurringReminder.ui;

public interface RecurringReminderFragment_GeneratedInjector {
    void injectRecurringReminderFragment(
            RecurringReminderFragment recurringReminderFragment);
}
