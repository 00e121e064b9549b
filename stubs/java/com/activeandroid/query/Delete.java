/*
 * Stand-in for an outside library that no registry serves (a small Android SQLite ORM),
 * written from its callers in this tree: new Delete().from(X.class).where(...).execute().
 */
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Delete {

	public Delete() {
	}

	public From from(Class<? extends Model> table) {
		return new From(table, true);
	}
}
