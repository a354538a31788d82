/*
 * Opens the app's SQLite database through SQLiteAssetHelper, which serves it from a file packaged
 * in the app's assets, under a fixed name at version 1.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {
   private static final String DATABASE_NAME = "spcial_symbol.db";
   private static final int DATABASE_VERSION = 1;

   public DatabaseOpenHelper(Context context) {
      super(context, DATABASE_NAME, null, DATABASE_VERSION);
   }
}
