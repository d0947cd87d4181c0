/*
 * Holds one read-only SQLite connection, opened in the constructor, and turns rows of table
 * Category1 into verb objects.
 */
package com.branorex.phrasal.l98650984988049998;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Reads the verbs from the database file at the given path.
 */
public class l98650984094984098 {
    private final SQLiteDatabase db;

    public l98650984094984098(String path) {
        // Without a create flag, a missing file throws here.
        db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
    }

    /** The rows of the given Type, in stored order. */
    public ArrayList<l98409840949894> getVerb_list(int type) {
        ArrayList<l98409840949894> list = new ArrayList<l98409840949894>();
        // The type is bound as a parameter; ordering by rowid keeps stored order, and a type with
        // no rows yields an empty list, never null.
        Cursor c = db.rawQuery("SELECT Category1Name, Content FROM Category1 WHERE Type = ? ORDER BY rowid",
                new String[]{String.valueOf(type)});
        while (c.moveToNext()) {
            l98409840949894 verb = new l98409840949894();
            verb.Category1Name = c.getString(0);
            verb.Content = c.getString(1);
            list.add(verb);
        }
        c.close();
        return list;
    }
}
