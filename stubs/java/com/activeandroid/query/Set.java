/*
 * Stand-in for an outside library that no registry serves (a small Android SQLite ORM),
 * written from its callers in this tree: the SET part of an Update. All arguments are bound as
 * SQL parameters, the SET ones first, then the where ones.
 */
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Set {

	private final Class<? extends Model> table;
	private final String assignments;
	private final List<Object> setArgs = new ArrayList<Object>();
	private String where;
	private final List<Object> whereArgs = new ArrayList<Object>();

	Set(Class<? extends Model> table, String assignments, Object[] args) {
		this.table = table;
		this.assignments = assignments;
		if (args != null) {
			setArgs.addAll(Arrays.asList(args));
		}
	}

	/** Adds a where-clause with "?" placeholders; a second call is joined with AND. */
	public Set where(String clause, Object... args) {
		where = where == null ? "(" + clause + ")" : where + " AND (" + clause + ")";
		if (args != null) {
			whereArgs.addAll(Arrays.asList(args));
		}
		return this;
	}

	public void execute() {
		List<Object> args = new ArrayList<Object>(setArgs);
		args.addAll(whereArgs);
		ActiveAndroid.update(table, assignments, where, args.toArray());
	}
}
