/*
 * Stand-in for an outside library that no registry serves (a small Android SQLite ORM),
 * written from its callers in this tree.
 *
 * Holds the one database file ("enterprise.db") behind all Model classes. The Application must
 * call ActiveAndroid.initialize(context) before any Model is saved or queried. Tables are created
 * on first use from the @Table/@Column annotations of the model class; values are always bound
 * as SQL parameters.
 */
package com.activeandroid;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public final class ActiveAndroid {

	static final String DATABASE_NAME = "enterprise.db";
	private static final int DATABASE_VERSION = 1;

	private static Context appContext;
	private static OpenHelper helper;
	/** Tables already checked against their model class in the current database. */
	private static final java.util.Set<String> readyTables = new HashSet<String>();

	private ActiveAndroid() {
	}

	/**
	 * Opens (or reopens, when given another application context) the database. Safe to call
	 * more than once.
	 */
	public static synchronized void initialize(Context context) {
		if (context == null) {
			throw new IllegalArgumentException("context is null");
		}
		Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		if (helper != null && appContext == app) {
			return;
		}
		if (helper != null) {
			helper.close();
		}
		appContext = app;
		helper = new OpenHelper(app);
		readyTables.clear();
	}

	private static synchronized SQLiteDatabase database() {
		if (helper == null) {
			throw new IllegalStateException("ActiveAndroid.initialize(Context) has not been called");
		}
		return helper.getWritableDatabase();
	}

	/**
	 * Returns the database with the table of the given model created (and any column the model
	 * has gained since added). Used by Model and the query classes.
	 */
	static synchronized SQLiteDatabase databaseFor(TableInfo table) {
		SQLiteDatabase db = database();
		if (!readyTables.contains(table.getName())) {
			db.execSQL(table.createSql());
			java.util.Set<String> existing = new HashSet<String>();
			Cursor c = db.rawQuery("PRAGMA table_info(" + TableInfo.quote(table.getName()) + ")", null);
			try {
				int nameIndex = c.getColumnIndexOrThrow("name");
				while (c.moveToNext()) {
					existing.add(c.getString(nameIndex).toLowerCase());
				}
			} finally {
				c.close();
			}
			for (TableInfo.ColumnInfo column : table.getColumns()) {
				if (!existing.contains(column.name.toLowerCase())) {
					db.execSQL("ALTER TABLE " + TableInfo.quote(table.getName()) + " ADD COLUMN "
							+ TableInfo.quote(column.name) + " " + column.sqlType);
				}
			}
			readyTables.add(table.getName());
		}
		return db;
	}

	/**
	 * Used by query.From: SELECT * from the model's table, with an optional where-clause (its
	 * arguments bound by type) and ORDER BY text, as a list of new model objects.
	 */
	public static <T extends Model> List<T> select(Class<T> type, String where, final Object[] args,
			String orderBy) {
		TableInfo table = TableInfo.of(type);
		SQLiteDatabase db = databaseFor(table);
		StringBuilder sql = new StringBuilder("SELECT * FROM ").append(TableInfo.quote(table.getName()));
		if (where != null) {
			sql.append(" WHERE ").append(where);
		}
		if (orderBy != null) {
			sql.append(" ORDER BY ").append(orderBy);
		}
		Cursor cursor = db.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
			@Override
			public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver,
					String editTable, SQLiteQuery query) {
				bind(query, args);
				return new SQLiteCursor(driver, editTable, query);
			}
		}, sql.toString(), null, null);
		List<T> rows = new ArrayList<T>();
		try {
			while (cursor.moveToNext()) {
				rows.add(type.cast(table.fromCursor(cursor)));
			}
		} finally {
			cursor.close();
		}
		return rows;
	}

	/** Used by query.From: DELETE from the model's table, all rows when where is null. */
	public static int delete(Class<? extends Model> type, String where, Object[] args) {
		TableInfo table = TableInfo.of(type);
		String sql = "DELETE FROM " + TableInfo.quote(table.getName())
				+ (where != null ? " WHERE " + where : "");
		return run(databaseFor(table), sql, args);
	}

	/** Used by query.Set: UPDATE the model's table, all rows when where is null. */
	public static int update(Class<? extends Model> type, String set, String where, Object[] args) {
		TableInfo table = TableInfo.of(type);
		String sql = "UPDATE " + TableInfo.quote(table.getName()) + " SET " + set
				+ (where != null ? " WHERE " + where : "");
		return run(databaseFor(table), sql, args);
	}

	private static int run(SQLiteDatabase db, String sql, Object[] args) {
		SQLiteStatement statement = db.compileStatement(sql);
		try {
			bind(statement, args);
			return statement.executeUpdateDelete();
		} finally {
			statement.close();
		}
	}

	private static void bind(SQLiteProgram program, Object[] args) {
		if (args == null) {
			return;
		}
		for (int i = 0; i < args.length; i++) {
			Object value = args[i];
			int index = i + 1;
			if (value == null) {
				program.bindNull(index);
			} else if (value instanceof Boolean) {
				program.bindLong(index, ((Boolean) value).booleanValue() ? 1 : 0);
			} else if (value instanceof Integer || value instanceof Long || value instanceof Short
					|| value instanceof Byte) {
				program.bindLong(index, ((Number) value).longValue());
			} else if (value instanceof Float || value instanceof Double) {
				program.bindDouble(index, ((Number) value).doubleValue());
			} else if (value instanceof Date) {
				program.bindLong(index, ((Date) value).getTime());
			} else if (value instanceof byte[]) {
				program.bindBlob(index, (byte[]) value);
			} else if (value instanceof Enum) {
				program.bindString(index, ((Enum<?>) value).name());
			} else {
				program.bindString(index, value.toString());
			}
		}
	}

	private static final class OpenHelper extends SQLiteOpenHelper {

		OpenHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Tables are created on first use of each model class.
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// One version only; columns a model gains are added on first use.
		}
	}
}
