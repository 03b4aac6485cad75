/*
 * Stand-in for ActiveAndroid's Select: the start of a query for all columns of a model.
 */
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {
	public From from(Class<? extends Model> table) {
		return new From(table);
	}
}
