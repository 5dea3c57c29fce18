/*
 * Stores category and description text rows in a SQLite table, with the description string acting
 * as the lookup key for favorites. open() must run before any other method, because it creates the
 * helper and the writable database that every query, insert, update and delete uses. close()
 * releases that database through the same helper. Rows can be found or removed by exact
 * description text, bound as a query argument, or by numeric row id.
 */
package com.example.allquotes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class TodoDbAdapter {
 
	public static final String KEY_CATEGORY = "category";
	public static final String KEY_DESCRIPTION = "description";
	public static final String KEY_ROWID = "_id";
	
	private Context context;
	private SQLiteDatabase database;
	private TodoDatabaseHelper dbHelper;
	private static final String DATABASE_TABLE = "todo";
 
	public TodoDbAdapter(Context context) {
		this.context = context;
	}
 
	public TodoDbAdapter open() throws SQLException {
		dbHelper = new TodoDatabaseHelper(context);
		database = dbHelper.getWritableDatabase();
		return this;
	}
 
	public void close() {
		dbHelper.close();
	}
	
	/**
	 * Matches only rows whose description equals s exactly. moveToFirst is false on an empty
	 * result, and the cursor is closed before the answer is returned.
	 */
	public boolean isFavorite(String s){
		String p_query = "select * from "+DATABASE_TABLE+" where description = ?";
		Cursor mCursor = database.rawQuery(p_query, new String[]{s});
		boolean found = mCursor.moveToFirst();
		mCursor.close();
		return found;
	}
	// True when at least one row was deleted.
	public boolean deleteFavorite(String s){
		return database.delete(DATABASE_TABLE, "description = ?", new String[]{s}) > 0;
	}
 
	public long createTodo(String category, String description) {
		ContentValues initialValues = createContentValues(category,
				description);
 
		// Gives the new row id, or -1 when SQLite rejects the insert.
		return database.insert(DATABASE_TABLE, null, initialValues);
	}
 
	public boolean updateTodo(long rowId, String category, String description) {
		ContentValues updateValues = createContentValues(category, description);
 
		// True only when a row with this id existed and was changed.
		return database.update(DATABASE_TABLE, updateValues, KEY_ROWID + "=" + rowId, null) > 0;
	}
 
	public boolean deleteTodo(long rowId) {
		return database.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
	}
 
	public Cursor fetchAllTodos() {
		return database.query(DATABASE_TABLE, new String[] { KEY_ROWID,
				KEY_CATEGORY, KEY_DESCRIPTION }, null, null, null, null, null);
	}
 
	public Cursor fetchTodo(long rowId) throws SQLException {
 
		// Passing true makes this a distinct query. Since _id is selected, it still returns at
		// most one row per id.
		Cursor mCursor = database.query(true, DATABASE_TABLE, new String[] {
				KEY_ROWID, KEY_CATEGORY, KEY_DESCRIPTION }, KEY_ROWID + "="
				+ rowId, null, null, null, null, null);
 
		// Moves to the first matching row. When nothing matches, the cursor stays empty, so
		// callers should check it before reading columns.
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
 
	/**
	 * Used by both createTodo and updateTodo, so both write the same two columns.
	 */
	private ContentValues createContentValues(String category, String description) {
		ContentValues values = new ContentValues();
		values.put(KEY_CATEGORY, category);
		values.put(KEY_DESCRIPTION, description);
		return values;
	}
}
