/*
 * Stand-in for ActiveAndroid's Model: a row of its class's table, keyed by the Id column, whose
 * @Column fields are written by save and read back by the queries.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class Model {
	private Long mId;

	public final Long save() {
		ContentValues values = new ContentValues();
		try {
			for (Field field : columns(getClass())) {
				Object value = field.get(this);
				if (value == null) {
					values.putNull(columnName(field));
				} else if (value instanceof Integer) {
					values.put(columnName(field), (Integer) value);
				} else {
					// Every field that is not an Integer is stored as its toString text here,
					// whereas ActiveAndroid stores types such as Long, Boolean and Double
					// natively.
					values.put(columnName(field), value.toString());
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		String table = tableName(getClass());
		if (mId == null) {
			mId = ActiveAndroid.getDatabase(getClass()).insertOrThrow(table, null, values);
		} else {
			ActiveAndroid.getDatabase(getClass()).update(table, values, "Id=?",
					new String[] { mId.toString() });
		}
		return mId;
	}

	/** Fills this model from the cursor's current row. */
	public final void load(Cursor cursor) throws IllegalAccessException {
		mId = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
		for (Field field : columns(getClass())) {
			int index = cursor.getColumnIndexOrThrow(columnName(field));
			if (cursor.isNull(index)) {
				field.set(this, null);
			} else if (field.getType() == Integer.class) {
				field.set(this, cursor.getInt(index));
			} else {
				field.set(this, cursor.getString(index));
			}
		}
	}

	public static String tableName(Class<?> type) {
		return type.getAnnotation(Table.class).name();
	}

	static String columnName(Field field) {
		return field.getAnnotation(Column.class).name();
	}

	static List<Field> columns(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		for (Field field : type.getDeclaredFields()) {
			if (field.isAnnotationPresent(Column.class)) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}
}
