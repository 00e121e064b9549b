/*
 * Stand-in for an outside library that no registry serves (a small Android SQLite ORM),
 * written from its callers in this tree: new Update(X.class).set("a = ?", v).where("b = ?", w).execute().
 */
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Update {

	private final Class<? extends Model> table;

	public Update(Class<? extends Model> table) {
		if (table == null) {
			throw new IllegalArgumentException("table class is null");
		}
		this.table = table;
	}

	/** The SET part with "?" placeholders, e.g. set("read = ?", 1). */
	public Set set(String assignments, Object... args) {
		return new Set(table, assignments, args);
	}
}
