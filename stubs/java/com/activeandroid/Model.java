/*
 * Stand-in for an outside library that no registry serves (a small Android SQLite ORM),
 * written from its callers in this tree.
 *
 * Base class of the stored models. A subclass names its table with @Table, marks its stored
 * fields with @Column (private fields are fine) and has a no-argument constructor. Each row also
 * has an auto-increment "Id" column, which where-clauses and orderBy("Id desc") may use.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public abstract class Model {

	/** The row id, null until the object is saved or when it was not read from the database. */
	private Long rowId;

	protected Model() {
	}

	public Long getId() {
		return rowId;
	}

	final void setRowId(Long id) {
		rowId = id;
	}

	/**
	 * Inserts the object, or updates its row when it already has one, and returns the row id.
	 * Throws an unchecked exception when the database refuses the write.
	 */
	public final Long save() {
		TableInfo table = TableInfo.of(getClass());
		SQLiteDatabase db = ActiveAndroid.databaseFor(table);
		ContentValues values = table.toValues(this);
		if (rowId != null) {
			int updated = db.update(TableInfo.quote(table.getName()), values,
					TableInfo.quote(TableInfo.ID) + " = ?", new String[] { rowId.toString() });
			if (updated > 0) {
				return rowId;
			}
		}
		long id = db.insertOrThrow(TableInfo.quote(table.getName()),
				TableInfo.quote(TableInfo.ID), values);
		rowId = Long.valueOf(id);
		return rowId;
	}
}
