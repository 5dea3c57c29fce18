package com.example.allquotes;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates the favorites table that TodoDbAdapter reads and writes.
 */
public class TodoDatabaseHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "applicationdata";
	private static final int DATABASE_VERSION = 1;

	private static final String DATABASE_CREATE = "create table todo "
			+ "(_id integer primary key autoincrement, "
			+ "category text not null, description text not null);";

	public TodoDatabaseHelper(Context context) {
		// onCreate runs only when the database file does not yet exist. Editing DATABASE_CREATE
		// alone leaves an installed table unchanged.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		database.execSQL(DATABASE_CREATE);
	}

	// Version 1 is the only schema, so there is nothing to upgrade.
	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}
}
