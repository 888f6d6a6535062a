/*
 * Creates and opens the SQLite database that stores traffic records. onCreate builds the single
 * traffic table when the database file is first created. SQLiteOpenHelper compares DB_VERSION with
 * the stored version to decide whether onUpgrade runs.
 */
package com.ixmeren.trafficstatistics.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TrafficDBHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "yj_traffic_statistics.db";

    public static final int DB_VERSION = 1;

    public static final String TABLE_NAME_TRAFFIC = "traffic";

    public TrafficDBHelper(Context context) {
        // Passing null as the cursor factory makes SQLiteDatabase use its default cursors.
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The %s placeholder is filled with TABLE_NAME_TRAFFIC below; IF NOT EXISTS keeps the
        // statement from failing when the table is already there.
        final String sql_traffic = "CREATE TABLE IF NOT EXISTS %s (" +
                "id INTEGER PRIMARY KEY," +
                "account TEXT," +
                "type TEXT," +
                "state TEXT," +
                "date DATE," +
                "startRx INTEGER," +
                "endRx INTEGER," +
                "startTx INTEGER," +
                "endTx INTEGER," +
                "sysMobileRx INTEGER," +
                "sysMobileTx INTEGER," +
                "sysTotalRx INTEGER," +
                "sysTotalTx INTEGER," +
                "isUpload INTEGER" +
                ")";
        db.execSQL(String.format(sql_traffic, TABLE_NAME_TRAFFIC));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
