/*
 * An ArrayList of application entities that mirrors creations and deletions into DataSource.
 * create gives a new dto a key, builds the entity by reflection, stores its model and adds the
 * entity to the list. The delete methods remove the first entity whose id matches without regard
 * to case, and they touch storage only when a match is found.
 */
package ru.valrivik.hcs.application;

import java.util.ArrayList;
import java.util.List;

import ru.valrivik.hcs.application.base.ApplicationBaseEntity;
import ru.valrivik.hcs.data.models.base.BaseModel;
import ru.valrivik.hcs.data.service.DataSource;
import ru.valrivik.hcs.dto.base.BaseDto;
import ru.valrivik.hcs.dto.base.BaseStringKeyDto;
import ru.valrivik.hcs.interfaces.IApplication;

public class ApplicationEntityList<TListType extends ApplicationBaseEntity> extends ArrayList<TListType> {

    private DataSource mDataSource;
    private IApplication mApplication;

    public ApplicationEntityList(IApplication application, DataSource dataSource){
        mDataSource = dataSource;
        mApplication = application;
    }

    public <D extends BaseDto> List<D> toDto(){

        List<D> result = new ArrayList<>();

        // Iterates from the end, so the dto list comes out reversed: entities a, b, c give dtos c,
        // b, a.
        for(int index = size() - 1; index >= 0; index--)
            result.add((D)get(index).getDto());

        return result;
    }

    public List<TListType> toList(){
        List<TListType> result = new ArrayList<>();
        // A shallow copy. Adding to or removing from the result leaves this list alone, but the
        // entities are shared.
        result.addAll(this);
        return result;
    }

    public TListType find(String id){

        // Returns the first match ignoring case, or null.
        for (int index = 0; index < size(); index++)
            if(get(index).getId().equalsIgnoreCase(id))
                return get(index);

        return null;
    }

    public <TConcrete extends TListType, TEntity extends BaseModel> TListType create(String userId, BaseStringKeyDto dto, Class<TConcrete> entityClazz, Class<TEntity> modelClazz){

        // Only new dtos get a key, so an existing dto keeps its id.
        if(dto.isNew())
            dto.createKey();

        try {
            // getConstructor matches the dto's exact runtime class, so the concrete entity class
            // must declare a constructor with that dto type. Any reflection or storage exception
            // is printed and null is returned, and because add runs last, the list is then
            // unchanged.
            ApplicationBaseEntity entity = entityClazz
                    .getConstructor(IApplication.class, String.class, long.class, dto.getClass(), DataSource.class)
                    .newInstance(mApplication, userId, 0, dto, mDataSource);
            // The entity was built with _id 0. Here it takes the row id from the stored model.
            entity._id = mDataSource.create(userId, modelClazz, dto)._id;
            this.add((TListType) entity);

            return (TListType) entity;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public <TConcrete extends TListType, TEntity extends BaseModel> TListType create(String userId, BaseStringKeyDto dto, Class<TConcrete> entityClazz, Class<TEntity> modelClazz,  int index){

        if(dto.isNew())
            dto.createKey();

        try {
            // Unlike the other overload, this looks up a (dto, DataSource) constructor, inserts at
            // index before writing to storage, and leaves _id as the constructor set it.
            ApplicationBaseEntity entity = entityClazz.getConstructor(dto.getClass(), DataSource.class).newInstance(dto, mDataSource);
            this.add(index, (TListType)entity);
            mDataSource.create(userId, modelClazz, dto);
            return (TListType) entity;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public <TEntity extends BaseModel> void delete(String userId, BaseStringKeyDto dto, Class<TEntity> modelClazz, String where, String[] whereArgs){

        // Only the first match is deleted. With no match, neither storage nor the list changes.
        for (int index = 0; index < this.size(); index++)
            if(get(index).getId().equalsIgnoreCase(dto.getId())){
                mDataSource.delete(userId, modelClazz, dto, where, whereArgs);
                this.remove(index);
                break;
            }
    }

    public <TEntity extends BaseModel> void delete(String userId, String id, int entityTypeId, Class<TEntity> modelClazz, String where, String[] whereArgs){

        for (int index = 0; index < this.size(); index++)
            if(get(index).getId().equalsIgnoreCase(id)){
                // Storage gets the id and entityTypeId instead of a dto.
                mDataSource.delete(userId, modelClazz, id, entityTypeId, where, whereArgs);
                this.remove(index);
                break;
            }
    }

    public <TEntity extends BaseModel> void deleteWithoutLog(BaseStringKeyDto dto, Class<TEntity> modelClazz, String where, String[] whereArgs){

        for (int index = 0; index < this.size(); index++)
            if(get(index).getId().equalsIgnoreCase(dto.getId())){

                // Only the model class and the where clause reach DataSource. The dto is used just
                // to find the list entry.
                mDataSource.deleteWithoutLog(modelClazz, where, whereArgs);
                this.remove(index);
                break;
            }
    }
}
