/*
 * Base for application objects that wrap a DTO along with the application, the user id, a database
 * id and the data source. The id getters read through the DTO, and update replaces the DTO before
 * writing it through the data source.
 */
package ru.valrivik.hcs.application.base;

import ru.valrivik.hcs.data.models.base.BaseModel;
import ru.valrivik.hcs.data.service.DataSource;
import ru.valrivik.hcs.dto.base.BaseDto;
import ru.valrivik.hcs.interfaces.IApplication;
import ru.valrivik.hcs.interfaces.IApplicationEntity;

public abstract class ApplicationBaseEntity<D extends BaseDto, M extends BaseModel> implements IApplicationEntity<D> {
    /**
     * The database id passed at construction and returned by getDbId; it is separate from the DTO
     * id that getId returns.
     */
    public long _id;
    protected IApplication mApplication;
    protected D mDto;
    protected DataSource mDataSource;
    protected String mUserId;

    public ApplicationBaseEntity(IApplication application, String userId, long id, D entity, DataSource dataSource) {
        this.mApplication = application;
        this.mUserId = userId;
        this._id = id;
        this.mDto = entity;
        this.mDataSource = dataSource;
    }

    public long getDbId() {
        return this._id;
    }

    @Override
    public D getDto() {
        return mDto;
    }

    @Override
    public void setDto(D dto) {
        this.mDto = dto;
    }

    @Override
    public String getId() {
        // A null DTO id gives "null" rather than throwing.
        return String.valueOf(this.mDto.getId());
    }

    @Override
    public int getEntityTypeId() {
        return mDto.getEntityTypeId();
    }

    public void update(Class<M> modelClass, D dto, String whereClause, String[] whereArgs) {
        // The DTO is replaced before the write, so the in-memory value changes even if the
        // data-source update fails.
        this.mDto = dto;
        this.mDataSource.update(this.mUserId, modelClass, dto, whereClause, whereArgs);
    }
}
