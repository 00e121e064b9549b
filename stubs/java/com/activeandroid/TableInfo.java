/*
 * Stand-in for an outside library that no registry serves (a small Android SQLite ORM),
 * written from its callers in this tree.
 *
 * Internal: the table layout of a Model class, read by reflection from @Table and from the
 * @Column fields of the class and its superclasses (fields may be private), plus an
 * auto-increment "Id" primary key.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds the table layout of one model class by reflection over the class and its superclasses up
 * to Model, caching it per class. ActiveAndroid and Model use it for the table name, the stored
 * columns and the CREATE TABLE text, and it moves field values in and out through ContentValues
 * and Cursor.
 */
final class TableInfo {

	static final String ID = "Id";

	private static final Map<Class<?>, TableInfo> CACHE = new ConcurrentHashMap<Class<?>, TableInfo>();

	static final class ColumnInfo {
		final String name;
		final Field field;
		final String sqlType;

		ColumnInfo(String name, Field field, String sqlType) {
			this.name = name;
			this.field = field;
			this.sqlType = sqlType;
		}
	}

	private final Class<? extends Model> type;
	private final String name;
	private final List<ColumnInfo> columns;

	private TableInfo(Class<? extends Model> type) {
		this.type = type;
		Table table = type.getAnnotation(Table.class);
		this.name = table != null && table.name().length() > 0 ? table.name() : type.getSimpleName();

		List<Class<?>> hierarchy = new ArrayList<Class<?>>();
		for (Class<?> c = type; c != null && c != Model.class && c != Object.class; c = c.getSuperclass()) {
			hierarchy.add(c);
		}
		Collections.reverse(hierarchy);
		List<ColumnInfo> list = new ArrayList<ColumnInfo>();
		java.util.Set<String> seen = new HashSet<String>();
		for (Class<?> c : hierarchy) {
			for (Field field : c.getDeclaredFields()) {
				Column column = field.getAnnotation(Column.class);
				if (column == null || Modifier.isStatic(field.getModifiers())) {
					continue;
				}
				String columnName = column.name().length() > 0 ? column.name() : field.getName();
				if (columnName.equalsIgnoreCase(ID)) {
					throw new IllegalArgumentException(type.getName() + "." + field.getName()
							+ ": column name \"" + columnName + "\" is reserved for the row id");
				}
				if (!seen.add(columnName.toLowerCase())) {
					throw new IllegalArgumentException(type.getName() + ": column \"" + columnName
							+ "\" is declared twice");
				}
				field.setAccessible(true);
				list.add(new ColumnInfo(columnName, field, sqlType(type, field)));
			}
		}
		this.columns = Collections.unmodifiableList(list);
	}

	static TableInfo of(Class<? extends Model> type) {
		TableInfo info = CACHE.get(type);
		if (info == null) {
			info = new TableInfo(type);
			CACHE.put(type, info);
		}
		return info;
	}

	String getName() {
		return name;
	}

	List<ColumnInfo> getColumns() {
		return columns;
	}

	static String quote(String identifier) {
		return "\"" + identifier.replace("\"", "\"\"") + "\"";
	}

	String createSql() {
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(name))
				.append(" (").append(quote(ID)).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
		for (ColumnInfo column : columns) {
			sql.append(", ").append(quote(column.name)).append(' ').append(column.sqlType);
		}
		return sql.append(')').toString();
	}

	private static String sqlType(Class<?> owner, Field field) {
		Class<?> t = field.getType();
		if (t == String.class) {
			return "TEXT";
		}
		if (t == int.class || t == Integer.class || t == long.class || t == Long.class
				|| t == short.class || t == Short.class || t == boolean.class || t == Boolean.class
				|| t == Date.class) {
			return "INTEGER";
		}
		if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
			return "REAL";
		}
		// Any other field type is refused with an IllegalArgumentException when the class's layout
		// is first built. ActiveAndroid also stores enums, byte arrays and references to other
		// models.
		throw new IllegalArgumentException(owner.getName() + "." + field.getName()
				+ ": unsupported column type " + t.getName());
	}

	/** The model's column values, for insert or update. */
	ContentValues toValues(Model model) {
		ContentValues values = new ContentValues();
		try {
			for (ColumnInfo column : columns) {
				Object value = column.field.get(model);
				String key = quote(column.name);
				if (value == null) {
					values.putNull(key);
				} else if (value instanceof String) {
					values.put(key, (String) value);
				} else if (value instanceof Integer) {
					values.put(key, (Integer) value);
				} else if (value instanceof Long) {
					values.put(key, (Long) value);
				} else if (value instanceof Short) {
					values.put(key, (Short) value);
				} else if (value instanceof Boolean) {
					values.put(key, ((Boolean) value).booleanValue() ? 1 : 0);
				} else if (value instanceof Double) {
					values.put(key, (Double) value);
				} else if (value instanceof Float) {
					values.put(key, (Float) value);
				} else if (value instanceof Date) {
					values.put(key, ((Date) value).getTime());
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return values;
	}

	/** A new model object filled from the cursor's current row. */
	Model fromCursor(Cursor cursor) {
		Model model;
		try {
			Constructor<? extends Model> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			model = constructor.newInstance();
		} catch (Exception e) {
			throw new IllegalStateException(type.getName() + " needs a no-argument constructor", e);
		}
		int idIndex = cursor.getColumnIndex(ID);
		if (idIndex >= 0 && !cursor.isNull(idIndex)) {
			model.setRowId(Long.valueOf(cursor.getLong(idIndex)));
		}
		try {
			for (ColumnInfo column : columns) {
				int index = cursor.getColumnIndex(column.name);
				if (index < 0) {
					continue;
				}
				Class<?> t = column.field.getType();
				if (cursor.isNull(index)) {
					if (!t.isPrimitive()) {
						column.field.set(model, null);
					}
					continue;
				}
				Object value;
				if (t == String.class) {
					value = cursor.getString(index);
				} else if (t == int.class || t == Integer.class) {
					value = Integer.valueOf(cursor.getInt(index));
				} else if (t == long.class || t == Long.class) {
					value = Long.valueOf(cursor.getLong(index));
				} else if (t == short.class || t == Short.class) {
					value = Short.valueOf(cursor.getShort(index));
				} else if (t == boolean.class || t == Boolean.class) {
					value = Boolean.valueOf(cursor.getLong(index) != 0);
				} else if (t == double.class || t == Double.class) {
					value = Double.valueOf(cursor.getDouble(index));
				} else if (t == float.class || t == Float.class) {
					value = Float.valueOf(cursor.getFloat(index));
				} else {
					value = new Date(cursor.getLong(index));
				}
				column.field.set(model, value);
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return model;
	}
}
