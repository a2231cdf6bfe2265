/*
 * Wraps one private SharedPreferences file with typed accessors for the premium-shown flag, the
 * cached premium status and a start counter. Each call reopens the file through the stored
 * context. Writes use apply, which updates memory at once and saves to disk in the background, and
 * missing keys read as false or 0.
 */
package ru.valrivik.hcs.infrastructure;

import android.content.Context;
import android.content.SharedPreferences;

public class HcsPreferences {

    private Context mContext;

    public HcsPreferences(Context context) {
        this.mContext = context;
    }

    private static final String PREF_NAME = "HCS_PREF";

    // boolean, show to user select premium activity
    private static final String KEY_SHOWED_PREMIUM = "KEY_SHOWED_PREMIUM";

    // int, count of user starts
    private static final String KEY_STARTS_COUNT = "starts_count";

    /**
     * Last premium status taken from billing, read back when the app starts offline.
     */
    private static final String KEY_LAST_PREMIUM_STATUS = "KEY_LAST_PREMIUM_STATUS";

    public void setShowedPremium(boolean value) {
        SharedPreferences preferences = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_SHOWED_PREMIUM, value);
        editor.apply();
    }

    public boolean isShowedPremium() {
        SharedPreferences preferences = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        boolean flag = preferences.getBoolean(KEY_SHOWED_PREMIUM, false);
        return flag;
    }

    public void setPremiumState(boolean value) {
        SharedPreferences preferences = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_LAST_PREMIUM_STATUS, value);
        editor.apply();
    }

    public boolean getPremiumState() {
        SharedPreferences preferences = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        boolean flag = preferences.getBoolean(KEY_LAST_PREMIUM_STATUS, false);
        return flag;
    }

    public int getStartCount() {
        SharedPreferences preferences = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        int count = preferences.getInt(KEY_STARTS_COUNT, 0);
        return count;
    }

    /**
     * Reads the current value and stores it plus one, so 0 becomes 1 on the first call.
     */
    public void incStartCount() {
        int count = getStartCount();
        SharedPreferences preferences = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        preferences.edit().putInt(KEY_STARTS_COUNT,  ++count).apply();
    }

}
