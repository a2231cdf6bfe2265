/*
 * Stores per-user house-registry data as JSON files in app storage: a pair of ids under one file
 * name and a cached house profile under another. Saves and loads go to the app's disk executor,
 * and loads report through the nested callbacks on that executor's thread. Deletion runs on the
 * caller's thread. All public methods take one shared lock, which for saves and loads covers only
 * queuing the task, not the disk work.
 */
package ru.valrivik.hcs.services.reformagkh;

import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.services.FileUtils;

public class GkhInfo {

    private final Object lock = new Object();

    /**
     * For uid "42" this gives "profile-42.json", which holds the id pair; the profile cache below
     * gives "profile-42-profile.json", so the two never overwrite each other.
     */
    private String profileFileName(String uid) {
        return "profile-" + uid + ".json";
    }

    private String profileFileNameNew(String uid) {
        return "profile-" + uid + "-profile.json";
    }

    public void saveProfileIds(String uid, int houseId, int managementOrganizationId) {
        synchronized (lock) {
            final Data data = new Data(houseId, managementOrganizationId);
            HcsApp.getExecutors().diskIO().execute(() -> FileUtils.saveToFile(HcsApp.getInstance(), profileFileName(uid), data));
        }
    }

    public void getProfileData(String uid, IGetDataCallback callback) {
        synchronized (lock) {
            HcsApp.getExecutors().diskIO().execute(() -> {
                // data is null when the file is missing or unreadable, so every IGetDataCallback
                // must handle null.
                final Data data = FileUtils.loadFromFile(HcsApp.getInstance(), profileFileName(uid), Data.class);
                callback.onResult(data);
            });
        }
    }

    public void deleteProfileData(String uid) {
        synchronized (lock) {
            FileUtils.deleteFile(HcsApp.getInstance(), profileFileName(uid));
        }
    }

    public void cacheProfile(String uid, IWebApi.ResponseHouseProfile profile) {
        synchronized (lock) {
            HcsApp.getExecutors().diskIO().execute(() -> FileUtils.saveToFile(HcsApp.getInstance(), profileFileNameNew(uid), profile));
        }
    }


    public void getProfile(String uid, IGetProfileCallback callback) {
        synchronized (lock) {
            HcsApp.getExecutors().diskIO().execute(() -> {
                // profile is null when no cache file exists or reading fails, and the callback
                // runs on the disk executor thread.
                final IWebApi.ResponseHouseProfile profile = FileUtils.loadFromFile(HcsApp.getInstance(), profileFileNameNew(uid), IWebApi.ResponseHouseProfile.class);
                callback.onResult(profile);
            });
        }
    }

    /**
     * Gson writes these fields under their exact names, so renaming them changes the JSON keys,
     * and files already saved would no longer fill them.
     */
    public static class Data {
        public int HouseId;
        public int ManagementOrganizationId;

        public Data(int houseId, int managementOrganizationId) {
            this.HouseId = houseId;
            this.ManagementOrganizationId = managementOrganizationId;
        }
    }

    public interface IGetDataCallback {
        void onResult(Data data);
    }


    public interface IGetProfileCallback {
        void onResult(IWebApi.ResponseHouseProfile profile);
    }
}
