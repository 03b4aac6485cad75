/*
 * Stand-in for ActiveAndroid's From: a query on one model's table with its where clauses, order
 * and arguments, run on the app's SQLite database and read back into models.
 */
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

public final class From {
	private final Class<? extends Model> type;
	private String where;
	private final List<String> arguments = new ArrayList<String>();
	private String orderBy;

	From(Class<? extends Model> type) {
		this.type = type;
	}

	public From where(String clause, Object... args) {
		where = clause;
		for (Object arg : args) {
			arguments.add(String.valueOf(arg));
		}
		return this;
	}

	public From orderBy(String orderBy) {
		this.orderBy = orderBy;
		return this;
	}

	public <T extends Model> List<T> execute() {
		return query(null);
	}

	public <T extends Model> T executeSingle() {
		List<T> models = query("1");
		return models.isEmpty() ? null : models.get(0);
	}

	@SuppressWarnings("unchecked")
	private <T extends Model> List<T> query(String limit) {
		Cursor cursor = ActiveAndroid.getDatabase(type).query(Model.tableName(type), null, where,
				arguments.toArray(new String[0]), null, null, orderBy, limit);
		List<T> models = new ArrayList<T>();
		try {
			while (cursor.moveToNext()) {
				// Each row always becomes a new model object here, while ActiveAndroid first looks
				// up a cached model with the same id and reuses it.
				T model = (T) type.newInstance();
				model.load(cursor);
				models.add(model);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		} finally {
			cursor.close();
		}
		return models;
	}
}
