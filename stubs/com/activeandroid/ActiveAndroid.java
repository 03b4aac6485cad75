/*
 * Stand-in for the ActiveAndroid ORM, which no registry serves: one SQLite database for the app's
 * models, opened by initialize, with the transaction calls the app makes.
 */
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashSet;
import java.util.Set;

public final class ActiveAndroid {
	private static SQLiteOpenHelper helper;
	private static final Set<Class<?>> created = new HashSet<Class<?>>();

	public static synchronized void initialize(Context context) {
		created.clear();
		if (helper != null) {
			helper.close();
		}
		// Both callbacks are empty here, so a model's table appears only when getDatabase first
		// asks for it, unlike ActiveAndroid, which creates every model's table when the database
		// is made.
		helper = new SQLiteOpenHelper(context, "Application.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	/** The database, with the model's table made from its columns the first time it is asked for. */
	public static synchronized SQLiteDatabase getDatabase(Class<? extends Model> type) {
		SQLiteDatabase db = helper.getWritableDatabase();
		if (created.add(type)) {
			StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
					.append(Model.tableName(type)).append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
			for (java.lang.reflect.Field field : Model.columns(type)) {
				sql.append(", ").append(Model.columnName(field))
						.append(field.getType() == String.class ? " TEXT" : " INTEGER");
			}
			db.execSQL(sql.append(')').toString());
		}
		return db;
	}

	public static void beginTransaction() {
		helper.getWritableDatabase().beginTransaction();
	}

	public static void setTransactionSuccessful() {
		helper.getWritableDatabase().setTransactionSuccessful();
	}

	public static void endTransaction() {
		helper.getWritableDatabase().endTransaction();
	}
}
