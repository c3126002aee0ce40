package com.core.db;

import android.database.Cursor;
import android.database.MatrixCursor;

/**
 * The rows of a paging cursor in a cursor that can be read more than once. The paging source hands
 * convertRows a cursor that only moves forward and knows no column types, while the DAOs read
 * their rows twice (the keys for the relations first, then the items); the values are kept as
 * text, which the typed getters read back.
 */
public final class PagedRows {
  private PagedRows() {
  }

  public static Cursor copyRows(final Cursor cursor) {
    final MatrixCursor copy = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
    final int columns = cursor.getColumnCount();
    while (cursor.moveToNext()) {
      final Object[] row = new Object[columns];
      for (int i = 0; i < columns; i++) {
        row[i] = cursor.isNull(i) ? null : cursor.getString(i);
      }
      copy.addRow(row);
    }
    return copy;
  }
}
