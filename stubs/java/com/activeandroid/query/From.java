/*
 * Stand-in for an outside library that no registry serves (a small Android SQLite ORM),
 * written from its callers in this tree: the FROM part shared by Select and Delete.
 * where-clause arguments are bound as SQL parameters, never pasted into the SQL.
 */
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class From {

	private final Class<? extends Model> table;
	private final boolean delete;
	private String where;
	private final List<Object> whereArgs = new ArrayList<Object>();
	private String orderBy;

	From(Class<? extends Model> table, boolean delete) {
		if (table == null) {
			throw new IllegalArgumentException("table class is null");
		}
		this.table = table;
		this.delete = delete;
	}

	/** Adds a where-clause with "?" placeholders; a second call is joined with AND. */
	public From where(String clause, Object... args) {
		where = where == null ? "(" + clause + ")" : where + " AND (" + clause + ")";
		if (args != null) {
			whereArgs.addAll(Arrays.asList(args));
		}
		return this;
	}

	public From orderBy(String orderBy) {
		this.orderBy = orderBy;
		return this;
	}

	/**
	 * For a Select, the matching rows as model objects; for a Delete, removes the matching rows
	 * (every row without a where-clause) and returns an empty list.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Model> List<T> execute() {
		Object[] args = whereArgs.toArray();
		if (delete) {
			ActiveAndroid.delete(table, where, args);
			return new ArrayList<T>();
		}
		return (List<T>) ActiveAndroid.select(table, where, args, orderBy);
	}
}
