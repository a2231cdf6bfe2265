/*
 * Replays the current user's pending change log against the web API, one entry at a time. execute
 * loads the log items for the current user, and processItem picks the HTTP call for each one from
 * its operation and entity type. Create and update load the local record through getEntity and
 * hand it to post or put, while delete sends only the stored object id. An entry is removed from
 * the log through deleteWithoutLog only after its call returns a successful response, so a failed
 * entry and every entry after it stay queued for the next run. The outcome comes back as a
 * SyncResult holding a code from SyncResults and a message.
 */
package ru.valrivik.hcs.domain.infrastructure;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;

import ru.valrivik.hcs.Constants.CrudOperations;
import ru.valrivik.hcs.Constants.Entities;
import ru.valrivik.hcs.Constants.SyncResults;
import ru.valrivik.hcs.data.models.Account;
import ru.valrivik.hcs.data.models.House;
import ru.valrivik.hcs.data.models.LogItem;
import ru.valrivik.hcs.data.models.Meter;
import ru.valrivik.hcs.data.models.Reading;
import ru.valrivik.hcs.data.models.Recepient;
import ru.valrivik.hcs.data.models.RecepientMeter;
import ru.valrivik.hcs.data.models.Service;
import ru.valrivik.hcs.data.models.Tariff;
import ru.valrivik.hcs.data.models.User;
import ru.valrivik.hcs.data.models.base.BaseModel;
import ru.valrivik.hcs.data.service.DataMapping;
import ru.valrivik.hcs.data.service.DataSource;
import ru.valrivik.hcs.domain.infrastructure.interfaces.IHcsWebApiClient;
import ru.valrivik.hcs.dto.AccountDto;
import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.dto.RecepientDto;
import ru.valrivik.hcs.dto.RecepientMeterDto;
import ru.valrivik.hcs.dto.ServiceDto;
import ru.valrivik.hcs.dto.TariffDto;
import ru.valrivik.hcs.dto.UserDto;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.infrastructure.HcsRestClient;

public class SyncWorker
{
    /**
     * Non-static inner class, so each instance belongs to a SyncWorker instance. execute builds it
     * either with SyncResults.ERROR and the exception message, or with SyncResults.OK and an empty
     * description.
     */
    public class SyncResult
    {
        public int code;
        public String description;

        public SyncResult(int code, String description) {
            this.code = code;
            this.description = description;
        }
    }

    /**
     * Chooses the POST endpoint by the runtime type of the entity and sends the model object
     * itself as the body, unlike put, which sends a mapped DTO. The checks run in order, and a
     * type not listed returns null, which processItem turns into an "Operation not success"
     * failure.
     */
    private Call<Void> post(IHcsWebApiClient service, BaseModel entityObject)
    {
        if (entityObject instanceof User) {
            User user = (User)entityObject;
            // User is the only type whose SyncDate is stamped with the current time before
            // sending; the loaded object is changed, so the body carries the new date.
            user.SyncDate = Calendar.getInstance().getTime();
            return service.postUser(user);
        }
        if (entityObject instanceof House) {
            return service.postHouse((House) entityObject);
        }
        if (entityObject instanceof Meter) {
            return service.postMeter((Meter)entityObject);
        }
        if (entityObject instanceof Reading) {
            return service.postReading((Reading)entityObject);
        }
        if (entityObject instanceof Recepient) {
            return service.postRecepient((Recepient)entityObject);
        }
        if (entityObject instanceof RecepientMeter) {
            return service.postRecepientMeter((RecepientMeter)entityObject);
        }
        if (entityObject instanceof Service) {
            return service.postService((Service)entityObject);
        }
        if (entityObject instanceof Tariff) {
            return service.postTariff((Tariff)entityObject);
        }
        if (entityObject instanceof Account) {
            return service.postAccount((Account)entityObject);
        }
        return null;
    }

    /**
     * Chooses the PUT endpoint by runtime type, passing the entity's id as the Id query value and
     * a DTO built by DataMapping.createDto as the body. As in post, an unlisted type returns null
     * and so fails in processItem.
     */
    private Call<Void> put(IHcsWebApiClient service, BaseModel entityObject)
    {
        if (entityObject instanceof User) {
            User user = (User)entityObject;
            // Set on the entity before createDto runs on that same object on the next line.
            user.SyncDate = Calendar.getInstance().getTime();
            UserDto dto = DataMapping.createDto(entityObject, UserDto.class);
            // Users are addressed by UserId rather than Id, the same column getEntity uses to look
            // them up.
            return service.putUser(user.UserId, dto);
        }
        if (entityObject instanceof House) {
            return service.putHouse(((House) entityObject).Id, DataMapping.createDto(entityObject, HouseDto.class));
        }
        if (entityObject instanceof Meter) {
            return service.putMeter(((Meter)entityObject).Id, DataMapping.createDto(entityObject, MeterDto.class));
        }
        if (entityObject instanceof Reading) {
            return service.putReading(((Reading)entityObject).Id, DataMapping.createDto(entityObject, ReadingDto.class));
        }
        if (entityObject instanceof Recepient) {
            return service.putRecepient(((Recepient)entityObject).Id, DataMapping.createDto(entityObject, RecepientDto.class));
        }
        if (entityObject instanceof RecepientMeter) {
            return service.putRecepientMeter(((RecepientMeter)entityObject).Id, DataMapping.createDto(entityObject, RecepientMeterDto.class));
        }
        if (entityObject instanceof Service) {
            return service.putService(((Service)entityObject).Id, DataMapping.createDto(entityObject, ServiceDto.class));
        }
        if (entityObject instanceof Tariff) {
            return service.putTariff(((Tariff)entityObject).Id, DataMapping.createDto(entityObject, TariffDto.class));
        }
        if (entityObject instanceof Account) {
            return service.putAccount(((Account)entityObject).Id, DataMapping.createDto(entityObject, AccountDto.class));
        }
        return null;
    }

    /**
     * Loads the local record named by a log entry: User rows are matched on the UserId column and
     * every other type on Id. An entity type id with no case here leaves entity null.
     */
    @SuppressWarnings("unchecked")
	private BaseModel getEntity(DataSource data, int typeEntityId, String objectId)
    {
        BaseModel  entity = null;
        switch (typeEntityId) {
            case Entities.User:
                entity = data.getById(User.class, "UserId", objectId);
                break;
            case Entities.House:
                entity = data.getById(House.class, "Id", objectId);
                break;
            case Entities.Meter:
                entity = data.getById(Meter.class, "Id", objectId);
                break;
            case Entities.MeterReading:
                entity = data.getById(Reading.class, "Id", objectId);
                break;
            case Entities.Recepient:
                entity = data.getById(Recepient.class, "Id", objectId);
                break;
            case Entities.RecepientMeter:
                entity = data.getById(RecepientMeter.class, "Id", objectId);
                break;
            case Entities.Service:
                entity = data.getById(Service.class, "Id", objectId);
                break;
            case Entities.Account:
                entity = data.getById(Account.class, "Id", objectId);
                break;
            case Entities.Tariff:
                entity = data.getById(Tariff.class, "Id", objectId);
                break;
        }
        return entity;
    }

    /**
     * Builds and runs one blocking HTTP call for a log entry, and throws unless the call is known
     * to have succeeded. Returning normally is what lets execute drop the entry from the log.
     */
    private void processItem(IHcsWebApiClient client, DataSource data, LogItem item) throws Exception
    {
		Call<Void> result = null;
        switch (item.OperationId) {
            case CrudOperations.Create:
                BaseModel entity = getEntity(data, item.EntityTypeId, item.ObjectId);
                // A missing local record ends the item with no call and no error, so execute still
                // removes its log entry.
                if (entity == null) return;
                result = post(client, entity);
                break;
            case CrudOperations.Update:
                entity = getEntity(data, item.EntityTypeId, item.ObjectId);
                if (entity == null) return;
                result = put(client, entity);
                break;
            case CrudOperations.Delete:
                // Deletes do not load the local record; only the ObjectId from the log entry is
                // sent.
                switch (item.EntityTypeId)
                {
                    case Entities.User:
                        result = client.deleteUser(item.ObjectId);
                        break;
                    case Entities.House:
                        result = client.deleteHouse(item.ObjectId);
                        break;
                    case Entities.Meter:
                        result = client.deleteMeter(item.ObjectId);
                        break;
                    case Entities.MeterReading:
                        result = client.deleteReading(item.ObjectId);
                        break;
                    case Entities.Recepient:
                        result = client.deleteRecepient(item.ObjectId);
                        break;
                    case Entities.RecepientMeter:
                        result = client.deleteRecepientMeter(item.ObjectId);
                        break;
                    case Entities.Service:
                        result = client.deleteService(item.ObjectId);
                        break;
                    case Entities.Account:
                        result = client.deleteAccount(item.ObjectId);
                        break;
                    case Entities.Tariff:
                        result = client.deleteTariff(item.ObjectId);
                        break;
                }
                break;
        }
		// result is still null when the operation or entity type matched no case, or when post/put
		// had no endpoint for the type; that counts as a failure below.
		boolean isResult = false;
		try
		{
			// Call.execute runs the request synchronously on the calling thread, and any status
			// outside 200–299 makes isSuccessful false.
			isResult = result != null ? result.execute().isSuccessful() : false;
		}
		catch (Exception ex) {
            // Network and conversion errors are rethrown as a plain Exception carrying only the
            // original message, which execute returns as the SyncResult description.
            throw new Exception(ex.getMessage());
		}
		if (!isResult) {
            throw new Exception("Operation not success");
        }
    }

    /**
     * Returns OK without sending anything when there is no auth token. Otherwise it stops at the
     * first failing entry and returns ERROR with that entry's message, after the entries before it
     * have already been removed from the log. For example, with three pending entries where the
     * second gets HTTP 500, the first is deleted, the second and third remain, and the result is
     * ERROR with "Operation not success".
     */
    public SyncResult execute()
    {
        HcsApp app = HcsApp.getInstance();
        if (app.getAuth().hasToken())
        {
            // Recorded before any entry is processed, so the sync date moves forward even when the
            // run ends in ERROR.
            app.getApplicationSettings().setSyncDate(Calendar.getInstance().getTime());
            // A new client is built on each run from the current token.
            IHcsWebApiClient service = new HcsRestClient(app.getAuth().getToken()).createService(IHcsWebApiClient.class);
            DataSource data = app.getData();
            // Entries are replayed in the order getLogs returns them, which matters when several
            // entries touch the same object, such as a create followed by an update.
            List<LogItem> logItems = app.getLogs(app.getCurrentUserId());
            for (int i=0; i<logItems.size();i++) {
                LogItem item = logItems.get(i);
                try
                {
                    processItem(service, data, item);
                    // Removed by its _id only after processItem returned, so an entry whose call
                    // failed is still there on the next run.
                    data.deleteWithoutLog(LogItem.class, "_id=?", new String[] {String.valueOf(item._id)});
                }
                catch (Exception ex)
                {
                    // Returning here leaves this entry and every later one in the log.
                    return new SyncResult(SyncResults.ERROR, ex.getMessage());
                }
            }
        }
        return new SyncResult(SyncResults.OK, "");
    }
}
