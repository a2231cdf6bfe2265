/*
 * Builds SQLite DDL strings for a data class by reflection. getTableName takes the name from a
 * DataTable annotation or falls back to the simple class name, and both dropSql and createSql use
 * it. createSql walks the public instance fields, maps each supported Java type to a column type,
 * appends key clauses from DataKey, and gathers unique columns for a trailing table-level
 * constraint.
 */
package ru.valrivik.hcs.data.service;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;

public class SqlGenerator {
    public static String getTableName(Class dataClass){
        DataTable table = (DataTable)dataClass.getAnnotation(DataTable.class);
        // An empty annotation name counts as no annotation, so the simple class name is used.
        if (table == null || TextUtils.isEmpty(table.name())){
            return dataClass.getSimpleName();
        }
        return table.name();
    }

    public static String dropSql(Class dataClass){
        return "DROP TABLE IF EXISTS "+SqlGenerator.getTableName(dataClass)+";";
    }

    public static String createSql(Class dataClass){
        Field[] fields = dataClass.getFields();
        String query = "CREATE TABLE "+getTableName(dataClass);
        String insert = "";
        // Key columns for the table-level UNIQUE constraint, emitted only when a non-primary unique key exists
        String unique = "";
        boolean needUnique = false;
        // getFields returns public fields only; walking it backwards fixes the column order
        // relative to that array.
        for (int i=fields.length-1; i>=0; i--){
            Field current = fields[i];
            if (Modifier.isStatic(current.getModifiers())) continue;
            Class fieldType = current.getType();
            DataKey key = current.getAnnotation(DataKey.class);
            boolean needComma = true;
            if (fieldType == String.class){
                insert+=current.getName()+" TEXT";
            }
            else if (fieldType == Integer.TYPE || fieldType == Integer.class ||
                    fieldType == Date.class ||
                    fieldType == Long.TYPE ||
                    fieldType == Boolean.TYPE
            ){
                insert+=current.getName()+" INTEGER";
            }
            else if (fieldType == Double.TYPE || fieldType == Float.TYPE){
                insert+=current.getName()+" REAL";
            }
            else{
                needComma = false;
            }

            if (key != null){
                if (key.IsPrimary()){
                    insert += " PRIMARY KEY";
                }
                if (key.AutoInc()){
                    insert+=" AUTOINCREMENT";
                }
                if (key.IsUnique()){
                    // Primary unique fields are collected too, so they join the UNIQUE list
                    // whenever a non-primary unique field exists.
                    unique = unique + ","+current.getName();
                    if (!key.IsPrimary()){
                        needUnique = true;
                    }
                }
            }
            if (needComma){
                insert+=",";
            }
        }
        if (needUnique){
            // substring(1) drops the leading comma, e.g. ",code" gives " UNIQUE(code),".
            insert += " UNIQUE("+unique.substring(1, unique.length())+"),";
        }
        if (insert.length() > 0){
            // Drops the final comma, e.g. "name TEXT,id INTEGER PRIMARY KEY," becomes "(name
            // TEXT,id INTEGER PRIMARY KEY)"; with nothing appended the result is just "CREATE
            // TABLE name;".
            query +=" ("+insert.substring(0, insert.length()-1)+")";
        }
        query+=";";
        return query;
    }
}
