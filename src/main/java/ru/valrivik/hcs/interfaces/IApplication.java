/*
 * Application-wide contract covering premium status, per-user logs, the current user and house,
 * user deletion and whether a device meter may be created.
 */
package ru.valrivik.hcs.interfaces;

import java.util.List;

import ru.valrivik.hcs.data.models.LogItem;

public interface IApplication {

    boolean isPremium();

    List<LogItem> getLogs(String userId);

    IApplicationUser getCurrentUser();

    boolean allowCreateDeviceMeter(String meterId);

    void deleteUser(String userId);

    void setCurrentHouse(IApplicationHouse house);
}
