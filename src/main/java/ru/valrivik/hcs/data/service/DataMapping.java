/*
 * Copies public instance fields between objects by case-insensitive name, in both directions
 * between DTOs and BaseModel entities. createEntity builds a model from a DTO. createDto builds a
 * DTO from an entity and, for fields marked CalculatedField, reads the value through an associated
 * object instead. Both methods need an accessible no-argument constructor on the target class and
 * return null when any reflective step throws.
 */
package ru.valrivik.hcs.data.service;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import ru.valrivik.hcs.data.models.base.BaseModel;

public class DataMapping {

    public static <M extends BaseModel> M createEntity(Object dto, Class<M> entityClass)
    {
        try {
            M model = entityClass.newInstance();

            Field[] dtoFields = dto.getClass().getFields();
            Field[] modelFields = entityClass.getFields();

            for (Field dtoField : dtoFields)
            {
                if (Modifier.isStatic(dtoField.getModifiers())) continue;

                for (Field modelField : modelFields)
                {
                    if (Modifier.isStatic(modelField.getModifiers())) continue;

                    // The first case-insensitive match wins, and DTO fields with no model
                    // counterpart are dropped; a value of the wrong type makes set throw, and the
                    // whole call then returns null.
                    if (dtoField.getName().equalsIgnoreCase(modelField.getName()))
                    {
                        modelField.set(model, dtoField.get(dto));
                        break;
                    }
                }
            }

            return model;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T createDto(Object entity, Class<T> dtoClass) {
        try {
            T dto = dtoClass.newInstance();

            Field[] dtoFieldsList = dto.getClass().getFields();
            Field[] entityFieldsList = entity.getClass().getFields();


            for (Field dtoField : dtoFieldsList) {

                if (Modifier.isStatic(dtoField.getModifiers())) continue;

                CalculatedField calculatedField = dtoField.getAnnotation(CalculatedField.class);

                if (calculatedField == null) {
                    for (Field entityField : entityFieldsList) {
                        if (dtoField.getName().equalsIgnoreCase(entityField.getName())) {
                            dtoField.set(dto, entityField.get(entity));
                            break;
                        }
                    }
                } else {

                    // Take as an example name = "House" and field = "Title". The entity field
                    // matching House is read first. If it holds an object, that object's public
                    // Title field fills this DTO field. Otherwise the entity's field with the DTO
                    // field's own name is used.
                    String dependOnFieldName = calculatedField.name();
                    String valueKeyName = calculatedField.field();

                    for (Field entityField : entityFieldsList) {

                        if (entityField.getName().equalsIgnoreCase(dependOnFieldName)) {

                            Object associatedEntity = entityField.get(entity);

                            if (associatedEntity == null) {
                                for (Field sameNameField : entityFieldsList) {
                                    if (dtoField.getName().equalsIgnoreCase(sameNameField.getName())) {
                                        dtoField.set(dto, sameNameField.get(entity));
                                        break;
                                    }
                                }
                            } else {
                                // Unlike the other lookups, getField is exact-case and
                                // public-only; a missing field throws, and createDto then returns
                                // null.
                                Field field = associatedEntity.getClass().getField(valueKeyName);
                                Object value = field.get(associatedEntity);
                                dtoField.set(dto, value);
                            }

                        }
                    }
                }
            }

            return dto;
        } catch (Exception e) {
            // Unlike createEntity, this path returns null without printing the stack trace.
            return null;
        }
    }
}
