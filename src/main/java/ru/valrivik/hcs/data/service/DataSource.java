/*
 * Reflection-based SQLite access for BaseModel classes. Each data method opens the writable
 * database through DbHelper, runs its work against the table SqlGenerator names for the class, and
 * closes the database before returning. Rows become objects by matching cursor column names to
 * public field names, and objects become ContentValues the same way. create, update and the
 * logging delete overloads also keep a change log in the LogItem table. An Update is recorded only
 * when nothing is logged yet, and deleting an object whose Create is still logged erases its log
 * rows instead of adding a Delete.
 */
package ru.valrivik.hcs.data.service;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import ru.valrivik.hcs.Constants.CrudOperations;
import ru.valrivik.hcs.data.models.LogItem;
import ru.valrivik.hcs.data.models.base.BaseModel;
import ru.valrivik.hcs.dto.base.BaseDto;

public class DataSource {

    private DbHelper mDbHelper;
    private Context mContext;
    /**
     * Set by open(). close() closes the helper's database, so mDb is only usable between an open
     * and the matching close.
     */
    private SQLiteDatabase mDb;

    public DataSource(Context context) {
        mContext = context;
        mDbHelper = new DbHelper(mContext);
    }

    /**
     * Drops and recreates every table, LogItem included, so all rows are lost.
     */
    public void clearTables() {
        open();
        mDbHelper.clearDb(mDb);
        close();
    }

    /**
     * Same as clearTables, except the LogItem table and its rows survive.
     */
    public void clearTablesWithoutLogs() {
        open();
        mDbHelper.clearDbWithoutLogs(mDb);
        close();
    }

    /**
     * Rebuilds the user data tables while keeping both the Alarm and LogItem tables with their
     * rows.
     */
    public void resetUserDb() {
        open();
        mDbHelper.resetDbWithoutAlarmAndLogs(mDb);
        close();
    }

    /**
     * getWritableDatabase creates the database file on first use, which runs DbHelper.onCreate;
     * later calls return the already open instance until close.
     */
    public void open() {
        mDb = mDbHelper.getWritableDatabase();
    }

    public void close() {
        mDbHelper.close();
    }

    /**
     * Fills a new instance from the cursor's current row by matching each public field to the
     * column of the same name; fields without such a column keep their constructed values. Returns
     * null if instantiation or any assignment throws.
     */
    private <T> T createEntity(Cursor cursor, Class<T> entityClass) {
        try {
            T entity = entityClass.newInstance();
            Field[] fields = entityClass.getFields();
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                Class<?> type = field.getType();
                int index = cursor.getColumnIndex(field.getName());
                // getColumnIndex gives -1 when no column has this name, e.g. a field that exists
                // only on the Java side.
                if (index < 0) continue;
                if (type == String.class) {
                    field.set(entity, cursor.getString(index));
                } else if (type == int.class) {
                    // On a NULL column the int field keeps whatever the constructor set rather
                    // than being overwritten.
                    if (!cursor.isNull(index))
                        field.setInt(entity, cursor.getInt(index));
                } else if (type == Integer.class) {
                    // A NULL column leaves the Integer field as constructed instead of boxing a
                    // value.
                    if (!cursor.isNull(index))
                        field.set(entity, Integer.valueOf(cursor.getInt(index)));
                }
                else if (type == Date.class) {
                    // Dates are stored as epoch milliseconds; a date never set is NULL and reads as null.
                    Date date = new Date();
                    date.setTime(cursor.getLong(index));
                    field.set(entity, cursor.isNull(index) ? null : date);
                } else if (type == double.class) {
                    // double, float and long have no NULL check and take whatever the cursor
                    // returns for a NULL column.
                    field.setDouble(entity, cursor.getDouble(index));
                } else if (type == float.class) {
                    field.setFloat(entity, cursor.getFloat(index));
                } else if (type == long.class) {
                    field.setLong(entity, cursor.getLong(index));
                } else if (type == boolean.class) {
                    // Booleans are stored as integers, and only exactly 1 reads as true; 2 or -1
                    // read as false.
                    int value = cursor.getInt(index);
                    field.setBoolean(entity, value == 1);
                }
            }
            return entity;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds insert or update values from the object's public instance fields, keyed by field
     * name. AutoInc fields such as BaseModel._id are left out, and field types not listed below
     * are ignored. A null Date adds no key at all, so an update leaves that column untouched,
     * whereas a null String or Integer is written as NULL.
     */
    private ContentValues createContentValues(Object entity) {
        ContentValues values = new ContentValues();
        Field[] fields = entity.getClass().getFields();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];

            if (field.isSynthetic()) continue;

            if (Modifier.isStatic(field.getModifiers())) continue;

            Class<?> type = field.getType();

            DataKey dataKey = field.getAnnotation(DataKey.class);

            if (dataKey != null && dataKey.AutoInc()) continue;

            try {
                if (type == String.class) {
                    values.put(field.getName(), (String) field.get(entity));
                } else if (type == int.class || type == Integer.class) {
                    values.put(field.getName(), (Integer) field.get(entity));
                } else if (type == Date.class) {
                    Date date = (Date) field.get(entity);
                    if (date != null)
                        values.put(field.getName(), date.getTime());
                } else if (type == double.class) {
                    values.put(field.getName(), (Double) field.get(entity));
                } else if (type == float.class) {
                    values.put(field.getName(), (Float) field.get(entity));
                } else if (type == long.class) {
                    values.put(field.getName(), (Long) field.get(entity));
                } else if (type == boolean.class) {
                    boolean result = field.getBoolean(entity);
                    // Mirrors the read side in createEntity: true is stored as 1 and false as 0.
                    values.put(field.getName(), result ? 1 : 0);
                }
            } catch (IllegalAccessException ignore) {
            }
        }
        return values;
    }

    /**
     * Returns every row of the class's table in cursor order; an empty table gives an empty list.
     */
    public <T extends BaseModel> List<T> getAll(Class<T> entityClass) {
        open();
        List<T> entities = new ArrayList<>();
        String sql = "SELECT * FROM " + SqlGenerator.getTableName(entityClass);
        Cursor cursor = mDb.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            do {
                T entity = createEntity(cursor, entityClass);
                entities.add(entity);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return entities;
    }

    /**
     * idField is concatenated into the SQL and only id is bound, so idField must be a column name.
     * Returns null when no row matches, otherwise the first matching row.
     */
    public <T extends BaseModel> T getById(Class<T> entityClass, String idField, String id) {
        open();
        T result = null;
        String sql = "SELECT * FROM " + SqlGenerator.getTableName(entityClass) + " WHERE " + idField + "=?";
        Cursor cursor = mDb.rawQuery(sql, new String[]{id});
        if (cursor.moveToFirst())
            result = createEntity(cursor, entityClass);
        cursor.close();
        close();
        return result;
    }

    /**
     * The entity is built by DataMapping, but the inserted values come from the dto's own fields,
     * so column names follow the DTO. insert returns the new rowid, or -1 on error, and that value
     * becomes entity._id. onCreate must run before close because it writes through mDb.
     */
    public <T extends BaseModel, D extends BaseDto> T create(String userId, Class<T> modelClass, D dto) {
        open();
        T entity = DataMapping.createEntity(dto, modelClass);
        if (entity != null) {
            ContentValues values = createContentValues(dto);
            long id = mDb.insert(SqlGenerator.getTableName(modelClass), null, values);
            entity._id = id;
            onCreate(dto, userId);
        }
        close();
        return entity;
    }

    /**
     * Same as create but writes no Create log row.
     */
    public <T extends BaseModel, D extends BaseDto> T createWithoutLogs(Class<T> modelClass, D dto) {
        open();
        T entity = DataMapping.createEntity(dto, modelClass);
        if (entity != null) {
            ContentValues values = createContentValues(dto);
            long id = mDb.insert(SqlGenerator.getTableName(modelClass), null, values);
            entity._id = id;
        }
        close();
        return entity;
    }

    /**
     * Rewrites the UserId of log rows that carry the zero UUID string to userId; rows with any
     * other UserId are left as they are.
     */
    public void updateLogsUserId(String userId) {
        open();
        ContentValues values = new ContentValues();
        values.put("UserId", userId);
        String[] selectionArgs = new String[]{new UUID(0, 0).toString()};
        mDb.update(SqlGenerator.getTableName(LogItem.class), values, "UserId=?", selectionArgs);
        close();
    }

    /**
     * where and args go straight to SQLiteDatabase.update, so a null where updates every row. The
     * log step runs whether or not any row matched.
     */
    public <T extends BaseModel, D extends BaseDto> void update(String userId, Class<T> modelClass, D dto, String where, String[] args) {
        open();
        ContentValues values = createContentValues(dto);
        mDb.update(SqlGenerator.getTableName(modelClass), values, where, args);
        onUpdate(dto, userId);
        close();
    }

    /**
     * Same as update without touching the log.
     */
    public <T extends BaseModel, D extends BaseDto> void updateWithoutLogs(Class<T> modelClass, D dto, String where, String[] args) {
        open();
        ContentValues values = createContentValues(dto);
        mDb.update(SqlGenerator.getTableName(modelClass), values, where, args);
        close();
    }

    /**
     * Deletes the matching rows, then onDelete either appends a Delete log row or removes the
     * object's earlier log rows.
     */
    public <T extends BaseModel, D extends BaseDto> void delete(String userId, Class<T> modelClass, D dto, String where, String[] args) {
        open();
        mDb.delete(SqlGenerator.getTableName(modelClass), where, args);
        onDelete(dto, userId);
        close();
    }

    /**
     * For callers without a dto, the log decision is keyed by objectId and modelTypeId instead.
     */
    public <T extends BaseModel, D extends BaseDto> void delete(String userId, Class<T> modelClass, String objectId, int modelTypeId,  String where, String[] args) {
        open();
        mDb.delete(SqlGenerator.getTableName(modelClass), where, args);
        onDelete(objectId, modelTypeId, userId);
        close();
    }

    public <T extends BaseModel, D extends BaseDto> void deleteWithoutLog(Class<T> modelClass, String where, String[] args) {
        open();
        mDb.delete(SqlGenerator.getTableName(modelClass), where, args);
        close();
    }

    /**
     * Behaves exactly like deleteWithoutLog.
     */
    public <T extends BaseModel> void rawDelete(Class<T> modelClass, String where, String[] args) {
        open();
        mDb.delete(SqlGenerator.getTableName(modelClass), where, args);
        close();
    }

    /**
     * Builds "WHERE a=? AND b=?" from columnNames and binds columnValues in the same order, so
     * both arrays must have equal, non-zero length. For example, names {"HouseId","Active"} give
     * "WHERE HouseId=? AND Active=?". orderBy is appended as raw SQL.
     */
    public <T extends BaseModel> List<T> get(Class<T> entityClass, String[] columnNames, String[] columnValues, String orderBy) {
        open();
        List<T> entities = new ArrayList<>();
        String tableName = SqlGenerator.getTableName(entityClass);
        String sql = "SELECT * FROM " + tableName + " WHERE ";

        for (int i = 0; i < columnNames.length; i++) {
            if (i > 0) sql += " AND ";
            sql += columnNames[i] + "=?";
        }
        if (orderBy != null && orderBy.length() > 0) {
            sql += " ORDER BY " + orderBy;
        }
        Cursor cursor = mDb.rawQuery(sql, columnValues);
        if (cursor.moveToFirst()) {
            do {
                T entity = createEntity(cursor, entityClass);
                entities.add(entity);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return entities;
    }

    /**
     * selection is raw SQL whose ? placeholders are bound from selectionArgs; a null or empty
     * selection counts every row.
     */
    public <T extends BaseModel> int count(Class<T> entityClass, String selection, String[] selectionArgs) {
        open();
        String table = SqlGenerator.getTableName(entityClass);
        String sql = "SELECT COUNT(*) FROM " + table;
        if (selection != null && selection.length() > 0)
            sql += " WHERE " + selection;
        Cursor cursor = mDb.rawQuery(sql, selectionArgs);
        int count = 0;
        // COUNT(*) returns one row even when nothing matches, so count is that row's value, 0 when
        // no rows match.
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            count = cursor.getInt(0);
        }
        cursor.close();
        close();
        return count;
    }

    /**
     * A null where tests the whole table. Returns true as soon as the query yields a first row.
     */
    public <T extends BaseModel> boolean exists(Class<T> entityClass, String where, String[] args) {
        String sql = "SELECT * FROM " + SqlGenerator.getTableName(entityClass);
        if (where != null) {
            sql += " WHERE " + where;
        }
        open();
        boolean result = false;
        Cursor cursor = mDb.rawQuery(sql, args);
        if (cursor.moveToNext()) {
            result = cursor.getCount() > 0;
        }
        cursor.close();
        close();
        return result;
    }

    /**
     * SELECT EXISTS yields a single 0 or 1, so this is true exactly when the table has at least
     * one row.
     */
    public <T extends BaseModel> boolean exists(Class<T> entityClass) {
        String sql = "SELECT 1 FROM " + SqlGenerator.getTableName(entityClass);
        String queryString = "SELECT EXISTS(" + sql +")";

        open();
        boolean result = false;
        Cursor cursor = mDb.rawQuery(queryString, null);
        if (cursor.moveToNext()) {
            result = cursor.getInt(0) > 0;
        }
        cursor.close();
        close();

        return result;
    }

    /**
     * Always appends a Create row for the dto's id. Runs on the open mDb, so it is only called
     * between open and close.
     */
    private void onCreate(BaseDto dto, String userId ) {
        String tableName = SqlGenerator.getTableName(LogItem.class);
        LogItem log = new LogItem(dto.getEntityTypeId(), CrudOperations.Create, dto.getId().toString(), userId);
        mDb.insert(tableName, null, createContentValues(log));
    }

    /**
     * Appends an Update row only when the object has neither a Create nor an Update logged yet.
     * For example, create then two updates leaves just the Create row, while two updates of an
     * older object leave a single Update row.
     */
    private void onUpdate(BaseDto dto, String userId) {
        boolean isNew = false;
        String tableName = SqlGenerator.getTableName(LogItem.class);
        String sql = "SELECT EXISTS (SELECT * FROM " + tableName + " WHERE EntityTypeId=? AND (OperationId=? OR OperationId=?) AND ObjectId=? LIMIT 1)";
        Cursor cursor = mDb.rawQuery(sql, new String[]{ String.valueOf(dto.getEntityTypeId()), String.valueOf(CrudOperations.Create), String.valueOf(CrudOperations.Update), String.valueOf(dto.getId())});
        // EXISTS always returns exactly one row, so moveToFirst needs no check here.
        cursor.moveToFirst();
        if(cursor.getInt(0)==0) isNew = true;
        cursor.close();
        if(!isNew) return;
        LogItem log = new LogItem(dto.getEntityTypeId(), CrudOperations.Update, String.valueOf(dto.getId()), userId);
        mDb.insert(tableName, null, createContentValues(log));
    }

    /**
     * If a Create is still logged for the object, all of its log rows are removed and no Delete is
     * written, so create followed by delete leaves no log entries. Otherwise a Delete row is
     * appended.
     */
    private void onDelete(BaseDto dto, String userId) {
        boolean isNew = false;
        String tableName = SqlGenerator.getTableName(LogItem.class);
        String sql = "SELECT EXISTS(SELECT * FROM " + tableName + " WHERE EntityTypeId=? AND OperationId=? AND ObjectId=? LIMIT 1)";
        Cursor cursor = mDb.rawQuery(sql, new String[]{ String.valueOf(dto.getEntityTypeId()), String.valueOf(CrudOperations.Create), String.valueOf(dto.getId()) });
        cursor.moveToFirst();
        if(cursor.getInt(0) == 0) isNew = true;
        cursor.close();
        if(!isNew) {
            mDb.delete(tableName, "EntityTypeId=? AND ObjectId=?", new String[] { String.valueOf(dto.getEntityTypeId()), String.valueOf(dto.getId())});
        } else {
            LogItem log = new LogItem(dto.getEntityTypeId(), CrudOperations.Delete, String.valueOf(dto.getId()), userId);
            mDb.insert(tableName, null, createContentValues(log));
        }
    }

    /**
     * Same rule as the dto overload, keyed by objectId and modelTypeId.
     */
    private void onDelete(String objectId, int modelTypeId, String userId) {
        boolean isNew = false;
        String tableName = SqlGenerator.getTableName(LogItem.class);
        String sql = "SELECT EXISTS(SELECT * FROM " + tableName + " WHERE EntityTypeId=? AND OperationId=? AND ObjectId=? LIMIT 1)";
        Cursor cursor = mDb.rawQuery(sql, new String[]{ String.valueOf(modelTypeId), String.valueOf(CrudOperations.Create),  String.valueOf(objectId)});
        cursor.moveToFirst();
        if(cursor.getInt(0) == 0) isNew = true;
        cursor.close();
        if(!isNew) {
            mDb.delete(tableName, "EntityTypeId=? AND ObjectId=?", new String[] { String.valueOf(modelTypeId), String.valueOf(objectId)});
        } else {
            LogItem log = new LogItem(modelTypeId, CrudOperations.Delete, String.valueOf(objectId), userId);
            mDb.insert(tableName, null, createContentValues(log));
        }
    }
}
