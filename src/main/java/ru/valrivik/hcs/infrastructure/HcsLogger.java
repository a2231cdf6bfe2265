/*
 * Deprecated in-memory buffer of create, update and delete log items, each built from an entity id
 * and its JSON with an empty last argument. getLogs hands back the buffered list and swaps in a
 * new empty one, so each item is returned only once.
 */
package ru.valrivik.hcs.infrastructure;

import java.util.ArrayList;
import java.util.List;

import ru.valrivik.hcs.Constants.CrudOperations;
import ru.valrivik.hcs.data.models.LogItem;

@Deprecated
public class HcsLogger {

    private List<LogItem> mData;

    public HcsLogger() {
        mData = new ArrayList<>();
    }

    private void optimize() {
        mData = new ArrayList<>();
    }

    public List<LogItem> getLogs() {
        List<LogItem> logs = mData;
        optimize();
        return logs;
    }

    public void created(int id, String json) {
        LogItem item = new LogItem(id, CrudOperations.Create, json, "");
        mData.add(item);
    }

    public void updated(int id, String json) {
        LogItem item = new LogItem(id, CrudOperations.Update, json, "");
        mData.add(item);
    }

    public void deleted(int id, String json) {
        LogItem item = new LogItem(id, CrudOperations.Delete, json, "");
        mData.add(item);
    }

}
