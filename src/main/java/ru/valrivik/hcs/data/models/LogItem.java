/*
 * LogItem model keyed by the inherited numeric _id. It records an entity type, an operation, an
 * object id and a user.
 */
package ru.valrivik.hcs.data.models;

import java.util.Calendar;
import java.util.Date;

import ru.valrivik.hcs.data.models.base.BaseModel;

public class LogItem extends BaseModel {

    public String UserId;
    public int OperationId;
    public int EntityTypeId;
    public String ObjectId;


    public Date Created;

    @Override
    public boolean hasKey() {
        // The key counts as present only when _id is greater than zero.
        return this._id > 0;
    }


    public LogItem (){}
    /**
     * Stamps Created with the current time at construction; the no-argument constructor leaves
     * Created null.
     */
    public LogItem (int entityTypeId, int operationId, String objectId, String userId){
        this.EntityTypeId = entityTypeId;
        this.OperationId = operationId;
        this.ObjectId = objectId;
        this.UserId = userId;
        this.Created = Calendar.getInstance().getTime();
    }
}
