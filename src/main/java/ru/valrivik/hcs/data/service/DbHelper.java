/*
 * Creates and resets the app's SQLite schema, with each table's SQL produced by SqlGenerator from
 * a model class. onCreate builds all twelve tables on first open. clearDb drops all of them and
 * reruns onCreate, clearDbWithoutLogs keeps LogItem, and resetDbWithoutAlarmAndLogs keeps both
 * Alarm and LogItem. Each reset drops exactly the set of tables it recreates, so the kept tables
 * keep their rows. Callers pass in the already open database, as DataSource does between open and
 * close.
 */
package ru.valrivik.hcs.data.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ru.valrivik.hcs.data.models.Account;
import ru.valrivik.hcs.data.models.Alarm;
import ru.valrivik.hcs.data.models.House;
import ru.valrivik.hcs.data.models.LogItem;
import ru.valrivik.hcs.data.models.Meter;
import ru.valrivik.hcs.data.models.Purchase;
import ru.valrivik.hcs.data.models.Reading;
import ru.valrivik.hcs.data.models.Recepient;
import ru.valrivik.hcs.data.models.RecepientMeter;
import ru.valrivik.hcs.data.models.Service;
import ru.valrivik.hcs.data.models.Tariff;
import ru.valrivik.hcs.data.models.User;

public class DbHelper extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper compares this with the stored database version and calls onUpgrade when it
     * is higher, and onUpgrade leaves the schema as it is.
     */
    private static int VERSION = 1;
    /**
     * Database file name in the app's database directory; a different name opens a separate, new
     * database.
     */
    private static String NAME = "HCS2.sqlite";

    public DbHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    public void clearDb(SQLiteDatabase db) {
        db.execSQL(SqlGenerator.dropSql(LogItem.class));
        db.execSQL(SqlGenerator.dropSql(Alarm.class));
        db.execSQL(SqlGenerator.dropSql(Purchase.class));
        db.execSQL(SqlGenerator.dropSql(Account.class));
        db.execSQL(SqlGenerator.dropSql(Tariff.class));
        db.execSQL(SqlGenerator.dropSql(Service.class));
        db.execSQL(SqlGenerator.dropSql(RecepientMeter.class));
        db.execSQL(SqlGenerator.dropSql(Recepient.class));
        db.execSQL(SqlGenerator.dropSql(Reading.class));
        db.execSQL(SqlGenerator.dropSql(Meter.class));
        db.execSQL(SqlGenerator.dropSql(House.class));
        db.execSQL(SqlGenerator.dropSql(User.class));
        // onCreate rebuilds the same twelve tables, with LogItem last.
        onCreate(db);
    }

    public void resetDbWithoutAlarmAndLogs(SQLiteDatabase db) {
        db.execSQL(SqlGenerator.dropSql(Purchase.class));
        db.execSQL(SqlGenerator.dropSql(Account.class));
        db.execSQL(SqlGenerator.dropSql(Tariff.class));
        db.execSQL(SqlGenerator.dropSql(Service.class));
        db.execSQL(SqlGenerator.dropSql(RecepientMeter.class));
        db.execSQL(SqlGenerator.dropSql(Recepient.class));
        db.execSQL(SqlGenerator.dropSql(Reading.class));
        db.execSQL(SqlGenerator.dropSql(Meter.class));
        db.execSQL(SqlGenerator.dropSql(House.class));
        db.execSQL(SqlGenerator.dropSql(User.class));
        // Recreates exactly the ten tables dropped above, leaving Alarm and LogItem in place.
        createWithoutAlarmLogs(db);
    }

    public void clearDbWithoutLogs(SQLiteDatabase db) {
        db.execSQL(SqlGenerator.dropSql(Purchase.class));
        db.execSQL(SqlGenerator.dropSql(Alarm.class));
        db.execSQL(SqlGenerator.dropSql(Account.class));
        db.execSQL(SqlGenerator.dropSql(Tariff.class));
        db.execSQL(SqlGenerator.dropSql(Service.class));
        db.execSQL(SqlGenerator.dropSql(RecepientMeter.class));
        db.execSQL(SqlGenerator.dropSql(Recepient.class));
        db.execSQL(SqlGenerator.dropSql(Reading.class));
        db.execSQL(SqlGenerator.dropSql(Meter.class));
        db.execSQL(SqlGenerator.dropSql(House.class));
        db.execSQL(SqlGenerator.dropSql(User.class));
        // Recreates the eleven tables dropped above; LogItem is neither dropped nor rebuilt.
        createWithoutLogs(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Shares the eleven data tables with clearDbWithoutLogs, so both paths build the same
        // schema.
        createWithoutLogs(db);
        db.execSQL(SqlGenerator.createSql(LogItem.class));
    }

    private void createWithoutLogs(SQLiteDatabase db) {
        db.execSQL(SqlGenerator.createSql(User.class));
        db.execSQL(SqlGenerator.createSql(House.class));
        db.execSQL(SqlGenerator.createSql(Meter.class));
        db.execSQL(SqlGenerator.createSql(Reading.class));
        db.execSQL(SqlGenerator.createSql(Recepient.class));
        db.execSQL(SqlGenerator.createSql(RecepientMeter.class));
        db.execSQL(SqlGenerator.createSql(Account.class));
        db.execSQL(SqlGenerator.createSql(Tariff.class));
        db.execSQL(SqlGenerator.createSql(Service.class));
        db.execSQL(SqlGenerator.createSql(Alarm.class));
        db.execSQL(SqlGenerator.createSql(Purchase.class));
    }

    /**
     * Same order as createWithoutLogs but without Alarm, which resetDbWithoutAlarmAndLogs keeps.
     */
    private void createWithoutAlarmLogs(SQLiteDatabase db) {
        db.execSQL(SqlGenerator.createSql(User.class));
        db.execSQL(SqlGenerator.createSql(House.class));
        db.execSQL(SqlGenerator.createSql(Meter.class));
        db.execSQL(SqlGenerator.createSql(Reading.class));
        db.execSQL(SqlGenerator.createSql(Recepient.class));
        db.execSQL(SqlGenerator.createSql(RecepientMeter.class));
        db.execSQL(SqlGenerator.createSql(Account.class));
        db.execSQL(SqlGenerator.createSql(Tariff.class));
        db.execSQL(SqlGenerator.createSql(Service.class));
        db.execSQL(SqlGenerator.createSql(Purchase.class));
    }

    /**
     * Empty body: a version increase leaves existing tables and rows unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
