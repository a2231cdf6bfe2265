/*
 * Reports whether an entity carries no meaningful value in any field marked NotEmptyField.
 */
package ru.valrivik.hcs.data.service;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;

import ru.valrivik.hcs.data.models.base.BaseModel;

public class DataUtils {

    /**
     * Returns false as soon as one annotated field holds a non-zero int, double or float, a
     * non-empty List or a non-empty String. Nulls and other types count as empty; for example,
     * annotated fields holding 0 and "" give true. Any reflection error returns false, so the
     * entity is then treated as not empty.
     */
    public static boolean isEmpty(BaseModel entity){
        try {
            Field[] fields = entity.getClass().getFields();
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                NotEmptyField notEmptyField = field.getAnnotation(NotEmptyField.class);
                if (notEmptyField == null) continue;

                Object value = field.get(entity);
                Class<?> type = field.getType();
                if (value != null) {
                    if (type.equals(int.class) && (Integer) value != 0) return false;
                    if (type.equals(double.class) && (Double) value != 0) return false;
                    if (type.equals(float.class) && (Float) value != 0) return false;
                    if (type.isAssignableFrom(List.class) && ((Collection<?>) value).size() > 0)
                        return false;
                    if (type.isAssignableFrom(String.class) && !TextUtils.isEmpty((String) value))
                        return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
