/*
 * Implements DaoJournal with no queries and declares no required type converters.
 */
package com.core.db;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DaoJournal_Impl implements DaoJournal {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
