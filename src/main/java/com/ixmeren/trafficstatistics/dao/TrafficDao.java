/*
 * Reads and writes rows of the SQLite table "traffic", opened through TrafficDBHelper. Every
 * public method is synchronized on the DAO, so calls through one instance run one at a time.
 * Writes go through a transaction, and reads turn each row into a TrafficInfo with
 * createTrafficInfo. Dates are bound through SQLite's date(?), so they are stored and compared as
 * yyyy-MM-dd text. Failures are printed and returned as false, null or an empty list rather than
 * thrown.
 */
package com.ixmeren.trafficstatistics.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixmeren.trafficstatistics.db.TrafficDBHelper;
import com.ixmeren.trafficstatistics.entity.TrafficInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 流量信息的数据库操作
 */
public class TrafficDao {
    private Context context;
    private TrafficDBHelper dbHelper;

    public TrafficDao(Context context) {
        this.context = context.getApplicationContext();
        dbHelper = new TrafficDBHelper(context);
    }

    /**
     * 插入流量数据
     */
    public synchronized boolean insert(TrafficInfo trafficInfo) {
        // Stays false when trafficInfo is null or the SQL throws, and a null argument touches no
        // database.
        boolean result = false;
        if (trafficInfo != null) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            try {
                db.beginTransaction();
                // id is left out of the column list, and the placeholders must match the bindArgs
                // array one for one in order.
                String sql = "INSERT INTO %s(account,type,state,date,startRx,endRx,startTx,endTx,sysMobileRx,sysMobileTx,sysTotalRx,sysTotalTx,isUpload) values(?,?,?,date(?),?,?,?,?,?,?,?,?,?)";
                // isUpload is written as 1 or 0, the form that createTrafficInfo reads back.
                Object [] bindArgs = {trafficInfo.getAccount(), trafficInfo.getType(), trafficInfo.getState(), trafficInfo.getDate(), trafficInfo.getStartRx(), trafficInfo.getEndRx(), trafficInfo.getStartTx(), trafficInfo.getEndTx(),trafficInfo.getSysMobileRx(),trafficInfo.getSysMobileTx(),trafficInfo.getSysTotalRx(),trafficInfo.getSysTotalTx(), (trafficInfo.isUpload() ? 1 : 0)};
                db.execSQL(String.format(sql, "traffic"), bindArgs);
                db.setTransactionSuccessful();
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Without setTransactionSuccessful, which is reached only when execSQL succeeds,
                // endTransaction rolls the insert back.
                db.endTransaction();
            }
            // Printed whether or not the insert succeeded.
            System.out.println("插入数据库");
        }
        return result;
    }

    /**
     * 更新流量数据
     */
    public synchronized boolean update(TrafficInfo trafficInfo) {
        boolean result = false;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            // Rows are matched by id alone, so trafficInfo must come from one of the read methods;
            // account, type, date and isUpload keep their stored values.
            String sql = "UPDATE %s SET state=?,startRx=?,endRx=?,startTx=?,endTx=?,sysMobileRx=?,sysMobileTx=?,sysTotalRx=?,sysTotalTx=? WHERE id=?";
            Object [] bindArgs = {trafficInfo.getState(), trafficInfo.getStartRx(), trafficInfo.getEndRx(), trafficInfo.getStartTx(), trafficInfo.getEndTx(), trafficInfo.getSysMobileRx(),trafficInfo.getSysMobileTx(),trafficInfo.getSysTotalRx(),trafficInfo.getSysTotalTx(), trafficInfo.getId()};
            db.beginTransaction();
            db.execSQL(String.format(sql, "traffic"), bindArgs);
            db.setTransactionSuccessful();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.endTransaction();
        return result;
    }

    /**
     * 获取账号在date当天最后一次流量
     */
    public synchronized TrafficInfo readOneDataByDate(String account, String date){
        TrafficInfo trafficInfo = null;
        Cursor cursor = null;
        try {
            // The subquery picks the highest id for the account and date; with no match, the outer
            // query returns nothing and null is returned.
            String sql = "SELECT * FROM %s WHERE id in (SELECT MAX(id) FROM %s WHERE account=? and date=date(?))";
            sql = String.format(sql, "traffic", "traffic");
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.rawQuery(sql, new String[]{account, date});
            // At most one row can come back, so a single moveToNext is enough.
            if(cursor.moveToNext()){
                trafficInfo = createTrafficInfo(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(cursor != null) cursor.close();
        }
        return trafficInfo;
    }

    /**
     * 获取某个账号在date这一天指定类型和状态的流量
     */
    public synchronized List<TrafficInfo> readDataByDate(String account, String date, String type, String state){
        // Returned empty, not null, when nothing matches or the query fails.
        List<TrafficInfo> trafficInfos = new ArrayList<TrafficInfo>();
        Cursor cursor = null;
        try {
            // All four values must match exactly, and date(?) turns the bound date into yyyy-MM-dd
            // before comparing.
            String sql = "SELECT * FROM %s WHERE account=? AND date=date(?) AND type=? AND state=?";
            sql = String.format(sql, "traffic");
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.rawQuery(sql, new String[]{account, date, type, state});
            while(cursor.moveToNext()){
                TrafficInfo trafficInfo = createTrafficInfo(cursor);
                trafficInfos.add(trafficInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(cursor != null) cursor.close();
        }
        return trafficInfos;
    }

    /**
     * 根据状态和账号获取数据
     */
    public synchronized List<TrafficInfo> readDataByState(String account, String type, String state) {
        List<TrafficInfo> trafficInfos = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // Unlike readDataByDate, this returns rows from every date.
            String sql = "SELECT * FROM %s WHERE account=? AND type=? AND state=?";
            String[] bindArgs = {account, type, state};
            cursor = db.rawQuery(String.format(sql, "traffic"), bindArgs);
            while (cursor.moveToNext()) {
                TrafficInfo trafficInfo = createTrafficInfo(cursor);
                trafficInfos.add(trafficInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(cursor != null) cursor.close();
        }
        return trafficInfos;
    }

    /**
     * 根据账号获取所有数据
     */
    public synchronized List<TrafficInfo> readDataByAll(String account) {
        List<TrafficInfo> trafficInfos = new ArrayList<TrafficInfo>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            String sql = "SELECT * FROM %s WHERE account=?";
            String[] bindArgs = {account};
            cursor = db.rawQuery(String.format(sql, "traffic"), bindArgs);
            while (cursor.moveToNext()) {
                TrafficInfo trafficInfo = createTrafficInfo(cursor);
                trafficInfos.add(trafficInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(cursor != null) cursor.close();
        }
        return trafficInfos;
    }

    /**
     * 删除date前的旧数据
     */
    public synchronized boolean deleteByDateForward(String account, String date){
        boolean result = false;
        // The strict less-than keeps rows dated on the given day, so with a date 30 days back, a
        // row from exactly 30 days ago survives.
        String sql = "DELETE FROM %s WHERE account=? AND date<date(?)";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            db.beginTransaction();
            db.execSQL(String.format(sql, "traffic"), new String[]{account, date});
            db.setTransactionSuccessful();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
        return result;
    }

    public synchronized TrafficInfo readOneDataByDateAndState(String account, String date, String state) {
        TrafficInfo trafficInfos = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // Unlike readOneDataByDate, limit 0,1 takes the first row SQLite yields for these
            // filters with no ordering by id, so with several matches it need not be the one with
            // the highest id.
            String sql = "SELECT * FROM %s WHERE account=? AND date=date(?) AND state=? limit 0,1";
            String[] bindArgs = {account, date, state};
            cursor = db.rawQuery(String.format(sql, "traffic"), bindArgs);
            if(cursor.moveToNext()) {
                trafficInfos = createTrafficInfo(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(cursor != null) cursor.close();
        }
        return trafficInfos;
    }

    /**
     * 更新流量上传状态
     */
    public synchronized boolean updateUploadData(String account, String date, boolean isUplaod){
        boolean result = false;
        // Updates every row of the account on that date, whatever its type or state.
        String sql = "UPDATE %s SET isUpload=? WHERE account=? AND date=date(?)";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            db.beginTransaction();
            Object [] bindAgrs = {(isUplaod ? 1 : 0), account, date};
            db.execSQL(String.format(sql, "traffic"), bindAgrs);
            db.setTransactionSuccessful();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.endTransaction();
        return result;
    }

    /**
     * Maps the current cursor row by column name, so every column read here must be present in the
     * SELECT * result.
     */
    private TrafficInfo createTrafficInfo(Cursor cursor){
        int id = cursor.getInt(cursor.getColumnIndex("id"));
        String account = cursor.getString(cursor.getColumnIndex("account"));
        String type = cursor.getString(cursor.getColumnIndex("type"));
        String date = cursor.getString(cursor.getColumnIndex("date"));
        String state = cursor.getString(cursor.getColumnIndex("state"));
        long startRx = cursor.getLong(cursor.getColumnIndex("startRx"));
        long endRx = cursor.getLong(cursor.getColumnIndex("endRx"));
        long startTx = cursor.getLong(cursor.getColumnIndex("startTx"));
        long endTx = cursor.getLong(cursor.getColumnIndex("endTx"));
        long sysMobileRx = cursor.getLong(cursor.getColumnIndex("sysMobileRx"));
        long sysMobileTx = cursor.getLong(cursor.getColumnIndex("sysMobileTx"));
        long sysTotalRx = cursor.getLong(cursor.getColumnIndex("sysTotalRx"));
        long sysTotalTx = cursor.getLong(cursor.getColumnIndex("sysTotalTx"));
        int isUpload = cursor.getInt(cursor.getColumnIndex("isUpload"));
        TrafficInfo trafficInfo = new TrafficInfo();
        trafficInfo.setId(id);
        trafficInfo.setAccount(account);
        trafficInfo.setType(type);
        trafficInfo.setDate(date);
        trafficInfo.setState(state);
        trafficInfo.setStartRx(startRx);
        trafficInfo.setEndRx(endRx);
        trafficInfo.setStartTx(startTx);
        trafficInfo.setEndTx(endTx);
        trafficInfo.setSysMobileRx(sysMobileRx);
        trafficInfo.setSysMobileTx(sysMobileTx);
        trafficInfo.setSysTotalRx(sysTotalRx);
        trafficInfo.setSysTotalTx(sysTotalTx);
        // Only the stored value 1 reads as uploaded.
        trafficInfo.setUpload(isUpload == 1);
        // Repeats the reboot correction of TrafficStatistics.end for rows already ended, so
        // startRx 5000 with endRx 1200 reads back as endRx 5000. Only the returned object changes;
        // the stored row is not rewritten.
        if (trafficInfo.getStartRx() > trafficInfo.getEndRx() && "end".equals(trafficInfo.getState())) {
            trafficInfo.setEndRx(trafficInfo.getStartRx());
            trafficInfo.setEndTx(trafficInfo.getStartTx());
        }
        return trafficInfo;
    }
}
