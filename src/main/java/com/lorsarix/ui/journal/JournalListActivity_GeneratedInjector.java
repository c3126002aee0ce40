/*
 * Entry point through which the activity component fills a JournalListActivity's fields.
 */
package com.lorsarix.ui.journal;

public interface JournalListActivity_GeneratedInjector {
    void injectJournalListActivity(
            JournalListActivity journalListActivity);
}
