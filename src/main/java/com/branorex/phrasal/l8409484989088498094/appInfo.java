/*
 * Keeps one app-wide verb database in a static field that connectData opens, read-only, on the
 * copy in the app's private files folder; db stays null until connectData has run, so every reader
 * must come after it.
 */
package com.branorex.phrasal.l8409484989088498094;

import android.content.Context;

import com.branorex.phrasal.l98650984988049998.l98650984094984098;

import java.io.File;

/**
 * The app's shared settings and its open verb database.
 */
public class appInfo {
    /** The folder that the splash makes under external storage. */
    public static final String EXTERNAL_PATH = "PhrasalVerbs";
    public static l98650984094984098 db;

    /** Opens the private copy of the database that the splash made. */
    public static void connectData(Context ctx) {
        db = new l98650984094984098(ctx.getFilesDir().getPath() + File.separator + "Phrasal_5627.db");
    }
}
