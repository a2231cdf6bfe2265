/*
 * Application subclass that acts as the process-wide hub for the app's state and services.
 * onCreate builds the executors, Auth and DataSource, then sets the premium flag from a Play
 * Billing query when online, or from the flag cached in HcsPreferences when offline. It then loads
 * colors and only at the end publishes itself through getInstance. The current user and house live
 * in memory; users come from the local database through loadUser, loadFromDb or createLocalUser,
 * while setUser first rewrites that database from a server-side user tree. The premium flag gates
 * houses, meters and statistics, reminders pair an Alarm row with a scheduled system alarm, and
 * register calls the auth web service.
 */
package ru.valrivik.hcs.infrastructure;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.acra.ACRA;
import org.acra.annotation.AcraCore;
import org.acra.annotation.AcraMailSender;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.valrivik.hcs.BuildConfig;
import ru.valrivik.hcs.Constants.Platforms;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.Utils;
import ru.valrivik.hcs.application.ApplicationHouse;
import ru.valrivik.hcs.application.ApplicationUser;
import ru.valrivik.hcs.application.infrastructure.AlarmNotificationKt;
import ru.valrivik.hcs.data.models.Alarm;
import ru.valrivik.hcs.data.models.House;
import ru.valrivik.hcs.data.models.LogItem;
import ru.valrivik.hcs.data.models.Meter;
import ru.valrivik.hcs.data.models.Reading;
import ru.valrivik.hcs.data.models.Recepient;
import ru.valrivik.hcs.data.models.RecepientMeter;
import ru.valrivik.hcs.data.models.User;
import ru.valrivik.hcs.data.service.DataMapping;
import ru.valrivik.hcs.data.service.DataSource;
import ru.valrivik.hcs.domain.infrastructure.interfaces.IAuthService;
import ru.valrivik.hcs.domain.infrastructure.interfaces.IHcsWebApiClient;
import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.dto.RecepientDto;
import ru.valrivik.hcs.dto.RecepientMeterDto;
import ru.valrivik.hcs.dto.UserDto;
import ru.valrivik.hcs.interfaces.IApplication;
import ru.valrivik.hcs.interfaces.IApplicationHouse;
import ru.valrivik.hcs.interfaces.IApplicationUser;
import ru.valrivik.hcs.ui.AboutPremiumActivity;
import ru.valrivik.hcs.ui.SelectPremiumActivity;

@AcraCore(buildConfigClass = BuildConfig.class)
@AcraMailSender(mailTo  = "bugs@support.example")
public class HcsApp extends Application implements IApplication {

    public static final int MAX_FREE_HOUSES_COUNT = 1;
    /**
     * Free users may add meters to a house while its count is below this, so seven per house;
     * premium lifts the limit.
     */
    public static final int MAX_FREE_METERS_COUNT = 7;

    private Auth mAuth;
    private DataSource mDataSource;
    private IApplicationUser mAppUser;

    /**
     * Set only through setCurrentHouse; kept in memory and lost when the process ends.
     */
    private IApplicationHouse mCurrentHouse = null;

    /**
     * Static so getExecutors works without an instance; it is null until onCreate runs.
     */
    private static AppExecutors mAppExecutors;

    /**
     * Static and shared by the whole process; setPremium also mirrors it to HcsPreferences so the
     * next offline start can restore it.
     */
    private static boolean mIsPremium;

    /**
     * Not persisted, so every new process starts in online mode.
     */
    private boolean mIsOffline = false;

    /**
     * Maps a color group to shade names ("DARK", "SIMPLE") and their resolved color ints; filled
     * by loadColors.
     */
    private Map<String, Map<String, Integer>> mColors = new HashMap<>();

    public static class Themes {
        public static final int Light = 0;
    }

    public Auth getAuth() {
        return mAuth;
    }

    /**
     * ACRA is set up here rather than in onCreate because attachBaseContext runs earlier, so
     * crashes during onCreate can still be reported.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // The following line triggers the initialization of ACRA
        ACRA.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppExecutors = new AppExecutors();

        mAuth = new Auth(this);

        mDataSource = new DataSource(this);

        // The online branch is asynchronous: until the billing callback fires, isPremium returns
        // whatever the static field already holds, which is false in a fresh process.
        if(Utils.hasInternet(this)) {
            loadPremiumState();
        } else {
            setPremium(new HcsPreferences(this).getPremiumState());
        }

        loadColors();

        // Assigned last, so getInstance returns null to anything that runs before onCreate
        // finishes; purchase relies on it being set.
        mInstance = this;
    }

    private void loadColors() {
        Context c = getApplicationContext();

         // Double-brace initialisation: an anonymous HashMap subclass whose initialiser puts both
         // shades for the cold-water group.
         mColors.put("COLD_WATER", new HashMap<String, Integer>() {{
            put("DARK", ContextCompat.getColor(c, R.color.colorColdWaterPrimaryDark));
            put("SIMPLE", ContextCompat.getColor(c, R.color.colorColdWaterPrimary));
        }});
    }

    public static AppExecutors getExecutors() {
        return mAppExecutors;
    }

    /**
     * The offline flag is only held here; callers switch it explicitly, and nothing in this class
     * sets it from connectivity.
     */
    public void setOfflineMode() {mIsOffline = true;}
    public void setOnlineMode() {mIsOffline = false;}
    public boolean isOfflineMode() {return mIsOffline;}
    public boolean isOnlineMode() {return !mIsOffline;}

    private static HcsApp mInstance;
    public static HcsApp getInstance() {
        return mInstance;
    }

    /**
     * Fire-and-forget report of a purchase to the web API using the Auth token; both callbacks do
     * nothing, and exceptions thrown while building the call are only printed.
     */
    public void purchase(float price, String purchaseToken) {
        try {
            HcsRestClient client = new HcsRestClient(HcsApp.getInstance().getAuth().getToken());
            IHcsWebApiClient service = client.createService(IHcsWebApiClient.class);
            service.purchase(2, price, purchaseToken, null).enqueue(new Callback<Void>() { @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void loadPremiumState() {
        // The purchases listener is empty; this client is used only for a one-off query of owned
        // in-app purchases.
        final BillingClient mBillingClient = BillingClient.newBuilder(this).setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {

            }
        }).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@BillingClient.BillingResponse int responseCode) {
                // Only an OK setup changes the flag; any other response code leaves the earlier
                // value in place.
                if (responseCode == BillingClient.BillingResponse.OK) {
                    List<Purchase> purchases = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList();

                    // The flag is reset first, so premium is cleared when no owned purchase
                    // matches. With SKUs such as [other, "PREMIUM_ACCOUNT"], the loop matches the
                    // second case-insensitively and sets it back to true; each call also writes
                    // the preference.
                    setPremium(false);
                    for (int i = 0; i < purchases.size(); i++) {
                        if ("premium_account".equalsIgnoreCase(purchases.get(i).getSku())) {
                            setPremium(true);
                            break;
                        }
                    }

                    // The client is released once the purchase list has been read.
                    mBillingClient.endConnection();
                }
            }


            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public Recepient getRecipient(String recipientId) {
        // Looks up by the Id column and returns the first match, or null when there is none.
        List<Recepient> r = mDataSource.get(Recepient.class, new String[] { "Id" }, new String[] { recipientId }, null);
        return r.size() > 0 ? r.get(0): null;
    }

    public int getThemeId() {
        return getApplicationSettings().getThemeId();
    }

    /**
     * Установка напоминания для плательщика
     * @return Дата напоминания
     */
    public Date addReminder(long reminderDate, RecepientDto recipient) {
        // Any earlier Alarm row for this recipient is removed first, so this path leaves a single
        // row per recipient.
        if(mDataSource.exists(Alarm.class, "RecepientId=?", new String[] { recipient.Id })) {
            mDataSource.deleteWithoutLog(Alarm.class, "RecepientId=?", new String[] { recipient.Id });
        }

        // The Alarm row records only the recipient id; the time goes to setAlarm, and the date it
        // returns is passed back to the caller.
        Alarm.Dto dto = new Alarm.Dto();
        dto.RecepientId = recipient.Id;
        mDataSource.createWithoutLogs(Alarm.class, dto);

        return AlarmNotificationKt.setAlarm(this, reminderDate, recipient.Id, recipient.Name);
    }

    public void removeReminder(String recipientId) {
        if(mDataSource.exists(Alarm.class, "RecepientId=?", new String[] { recipientId })) {
            mDataSource.deleteWithoutLog(Alarm.class, "RecepientId=?", new String[] { recipientId });
        }
        // The system alarm is cancelled even when no Alarm row existed.
        AlarmNotificationKt.cancelAlarm(this, recipientId);
    }

    public boolean hasRemindForRecipient(String recipientId) {
        return mDataSource.exists(Alarm.class, "RecepientId=?", new String[] { recipientId });
    }

    /**
     * Joins Alarm rows to recipients by id, case-insensitively, and skips recipients without a
     * ReminderDate. The result follows Alarm row order, and a recipient with two Alarm rows
     * appears twice; e.g. alarms [A, B] with A dated and B undated gives [A].
     */
    public List<Recepient> getAlarms() {
        List<Recepient> recipients = new ArrayList<>();

        List<Alarm> alarms = mDataSource.getAll(Alarm.class);
        List<Recepient> recepients = mDataSource.getAll(Recepient.class);

        for(int i = 0; i < alarms.size(); i++) {
            for(int j = 0; j < recepients.size(); j++) {
                Recepient r = recepients.get(j);
                if(alarms.get(i).RecepientId.equalsIgnoreCase(r.Id)) {
                    if(r.ReminderDate == null) {
                        continue;
                    }
                    recipients.add(recepients.get(j));
                }
            }
        }

        return recipients;
    }


    public String getCurrentUserId() {
       return getApplicationSettings().getUserId();
    }

    public DataSource getData() {
        return mDataSource;
    }

    @Override
    public List<LogItem> getLogs(String userId) {
        // Returns the user's log entries oldest first, ordered by the Created column.
        return mDataSource.get(LogItem.class, new String[]{"UserId"}, new String[]{userId}, "Created ASC");
    }

    /**
     * Обновление идентификатора пользователя в локальных логах
     * @param newUserId
     */
    public void updateLocalLogs(String newUserId) {
        mDataSource.updateLogsUserId(newUserId);
    }

    /**
     * Проверка на наличие логов с userId
     */
    public boolean isLogsExists(String userId) {
        return mDataSource.exists(LogItem.class, "UserId=? ", new String[] { userId });
    }

    /**
     * Builds the current-user object from the first User row, or returns null for an empty table.
     * It loads houses but does not store the result in mAppUser; setCurrentUser does that.
     */
    public IApplicationUser loadFromDb() {
        List<User> users = mDataSource.getAll(User.class);
        if(users.size() == 0) {
            return null;
        }

        User u = users.get(0);

        UserDto dto = DataMapping.createDto(u, UserDto.class);
        IApplicationUser au = new ApplicationUser(this, u._id, dto, mDataSource);
        au.loadHouses();
        return au;
    }

    /**
     * Finds the User row by its UserId column and inserts one without a log entry when none
     * exists. It then makes that user current, loads its houses and saves its id in the
     * application settings.
     */
    public void loadUser(String userId) {
        UserDto dto = null;
        User u = mDataSource.getById(User.class, "UserId", userId);

        if(u == null) {
            dto = new UserDto();
            dto.UserId = userId;
            u = mDataSource.createWithoutLogs(User.class, dto);
        } else {
            dto = DataMapping.createDto(u, UserDto.class);
        }

        mAppUser = new ApplicationUser(this, u._id, dto, mDataSource);
        mAppUser.loadHouses();
        getApplicationSettings().saveUserId(u.UserId);
    }

    public void setCurrentUser(IApplicationUser user) {
        mAppUser = user;
    }

    /**
     * Replaces local user data with the given tree. resetUserDb runs first, then rows are inserted
     * parent before child, all without log entries: the user, then each house, its meters with
     * their readings, and its recipients with their recipient-meter links. Every nested list must
     * be non-null, since size() is called on each.
     */
    public void setUser(User user) {
        mDataSource.resetUserDb();

        UserDto userDto = DataMapping.createDto(user, UserDto.class);

        mDataSource.createWithoutLogs(User.class, userDto);

        for(int i = 0; i < user.Houses.size(); i++) {
            House h = user.Houses.get(i);

            HouseDto houseDto = DataMapping.createDto(h, HouseDto.class);

            mDataSource.createWithoutLogs(House.class, houseDto);

            for(int j = 0; j < h.Meters.size(); j++) {
                Meter m = h.Meters.get(j);

                MeterDto meterDto = DataMapping.createDto(m, MeterDto.class);

                mDataSource.createWithoutLogs(Meter.class, meterDto);

                for(int k = 0; k < m.Readings.size(); k++) {
                    Reading r = m.Readings.get(k);

                    ReadingDto readingDto = DataMapping.createDto(r, ReadingDto.class);

                    mDataSource.createWithoutLogs(Reading.class, readingDto);
                }
            }

            for(int j = 0; j < h.Recepients.size(); j++) {
                Recepient recepient = h.Recepients.get(j);
                RecepientDto recepientDto = DataMapping.createDto(recepient, RecepientDto.class);
                mDataSource.createWithoutLogs(Recepient.class, recepientDto);

                for(int k = 0; k < recepient.RecepientMeters.size(); k++) {
                    RecepientMeter recepientMeter = recepient.RecepientMeters.get(k);
                    RecepientMeterDto recepientMeterDto = DataMapping.createDto(recepientMeter, RecepientMeterDto.class);
                    mDataSource.createWithoutLogs(RecepientMeter.class, recepientMeterDto);
                }

            }

        }

        // Reloads from the rows just written, so getById finds the inserted user and the current
        // user reflects the new data.
        loadUser(user.UserId);
    }

    /**
     * Inserts a User row under the fixed local id that updateLocalUserId later looks for, and
     * makes it current; unlike loadUser it neither loads houses nor saves the id to settings.
     */
    public IApplicationUser createLocalUser() {
        String userId = new UUID(0L, 0L).toString();
        UserDto dto = new UserDto();
        dto.UserId = userId;
        User u = mDataSource.createWithoutLogs(User.class, dto);
        mAppUser = new ApplicationUser(this, u._id, dto, mDataSource);
        return mAppUser;
    }

    public void updateLocalUserId(String newUserId) {
        String localUserId = new UUID(0L, 0L).toString();
        // Acts only while the current user still carries the local id, compared
        // case-insensitively; with no current user, or an id already assigned, nothing changes.
        if(mAppUser != null && mAppUser.getDto().UserId.equalsIgnoreCase(localUserId)) {
            UserDto u = mAppUser.getDto();
            // Sets the new id on the DTO from getDto and writes it to the User row matched by the
            // old local id.
            u.UserId = newUserId;
            mDataSource.updateWithoutLogs(User.class, u, "UserId=?", new String[] { localUserId });
            // The houses are selected by their user's id, so they move to the new id too.
            for (ApplicationHouse house : mAppUser.getHouses()) {
                house.getDto().UserId = newUserId;
                mDataSource.updateWithoutLogs(House.class, house.getDto(), "Id=?", new String[] { house.getDto().Id });
            }
        }
    }

    @Override
    public void deleteUser(String userId) {

    }

    @Override
    public IApplicationUser getCurrentUser() {
        return mAppUser;
    }

    /**
     * Creates a new ApplicationSettings on each call; nothing is cached here.
     */
    public ApplicationSettings getApplicationSettings() {
        return new ApplicationSettings(this);
    }

    @Override
    public void setCurrentHouse(IApplicationHouse house) {
        mCurrentHouse = house;
    }

    public IApplicationHouse getCurrentHouse() {
        return mCurrentHouse;
    }

    @Override
    public boolean isPremium() {
        return mIsPremium;
    }

    /**
     * Writes both the static flag and the cached preference used on offline starts.
     */
    public void setPremium(boolean flag) {
        mIsPremium = flag;
        new HcsPreferences(this).setPremiumState(flag);
    }

    /**
     * Without premium, a house may be created only when the user has none: 0 houses gives true, 1
     * gives false. A current user is required because mAppUser is dereferenced.
     */
    public boolean allowCreateHouse() {
        if(isPremium()) return true;

        if(mAppUser.getHouseCount() == 0) {
            return true;
        }

        return false;
    }

    public boolean isShowedPremium() {
        return new HcsPreferences(this).isShowedPremium();
    }

    public void setShowedPremium(boolean flag) {
        new HcsPreferences(this).setShowedPremium(flag);
    }

    public int getStartCount() {
        return new HcsPreferences(this).getStartCount();
    }

    public void incStartCount() {
        new HcsPreferences(this).incStartCount();
    }

    @Override
    public boolean allowCreateDeviceMeter(String houseId) {
        if(isPremium()) return true;

        // houseId must name a house of the current user, because the result of getHouse is
        // dereferenced directly.
        IApplicationHouse ah = mAppUser.getHouse(houseId);

        // With 6 meters this allows a seventh; at 7 it refuses.
        if(ah.getMetersCount() < MAX_FREE_METERS_COUNT) {
            return true;
        }

        return false;
    }

    public boolean allowShowStatistics() {
        if(isPremium()) return true;
        return false;
    }



    /**
     * The activity is started from the application context, which requires FLAG_ACTIVITY_NEW_TASK;
     * fromContext only supplies the package for the Intent.
     */
    public void showBuyPremiumAccount(Context fromContext) {
        Intent about = new Intent(fromContext, AboutPremiumActivity.class);
        about.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(about);
    }

    /**
     * Same launch pattern as showBuyPremiumAccount, here for the premium selection screen.
     */
    public void showSelectPremiumAccount(Context fromContext) {
        Intent about = new Intent(fromContext, SelectPremiumActivity.class);
        about.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(about);
    }

    /**
     * Receives either a user id with a null error, or a null id with an error message.
     */
    public interface IRegisterCallback {
        void onResult(String userId, String error);
    }

    /**
     * Registers through the auth service, using an HcsRestClient built without a token. The e-mail
     * is sent as both Email and UserName, and RegInfo carries device and app info serialised by
     * Gson.
     */
    public void register(String email, String password, IRegisterCallback cb) {
        IHcsWebApiClient.RegisterRequest request = new IHcsWebApiClient.RegisterRequest();
        request.Email = email;
        request.UserName = email;
        request.Password = password;
        request.RegInfo = new Gson().toJson(Utils.getDevAppInfo(getApplicationContext()));
        request.PlatformId = Platforms.Android;

        HcsRestClient client = new HcsRestClient();
        IAuthService service = client.createService(IAuthService.class);

        service.register(request).enqueue(new Callback<IHcsWebApiClient.RegisterResponse>() {

            @Override
            public void onResponse(Call<IHcsWebApiClient.RegisterResponse> call, Response<IHcsWebApiClient.RegisterResponse> response) {
                // A successful response with no non-empty UserId gets the same taken-e-mail
                // message as an HTTP error, so callers cannot tell the two cases apart.
                if(response.isSuccessful()) {
                    IHcsWebApiClient.RegisterResponse res = response.body();
                    if(res != null && !TextUtils.isEmpty(res.UserId)) {
                        cb.onResult(res.UserId, null);
                    } else {
                        cb.onResult(null, "Данный E-mail уже занят");
                    }
                } else {
                    cb.onResult(null, "Данный E-mail уже занят");
                }
            }

            @Override
            public void onFailure(Call<IHcsWebApiClient.RegisterResponse> call, Throwable t) {
                // A transport failure shows a toast and also reports "Network error" through the
                // callback.
                Toast.makeText(getApplicationContext(), "Network error", Toast.LENGTH_SHORT).show();
                cb.onResult(null, "Network error");
            }
        });

    }
}
