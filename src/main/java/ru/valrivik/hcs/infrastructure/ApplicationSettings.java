/*
 * Caches app preferences in fields. The constructor loads them once from the private HCS_SETTINGS
 * preferences file, and the getters read the cached fields. Every setter updates one field and
 * then calls save, which rewrites all four keys.
 */
package ru.valrivik.hcs.infrastructure;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public class ApplicationSettings {



    public static final String URL_HELP_TEMPLATE_FORMAT = "http://hcs.example/support/TemplateFormat.htm";

    public static final String SUPPORT_EMAIL = "support@hcs.example";

    private static final String KEY_SYNC_DATE = "KEY_SYNC_DATE";

    private static final String KEY_SHOW_BUY_PREMIUM = "KEY_SHOW_BUY_PREMIUM";

    private static final String KEY_USER_ID = "KEY_USER_ID";

    private static final String KEY_THEME= "KEY_THEME";

    private SharedPreferences mPreferences;

    private String mUserId;

    /**
     * Sync time in epoch milliseconds; 0 means never synced.
     */
    private long mDateValue;

    private int mThemeId;

    private boolean mShowBuyActivity;

    public boolean isShowBuyActivity(){
        return mShowBuyActivity;
    }

    public void setShowBuyActivity(boolean showBuyActivity){
        mShowBuyActivity = showBuyActivity;
        save();
    }


    public Date getSyncDate(){
        // A stored 0, which is also the default when the key is absent, is reported as null rather
        // than as the 1970 epoch.
        if (mDateValue == 0 ){
            return null;
        }
        return new Date(mDateValue);
    }

    public void setSyncDate(Date date){
        mDateValue = date.getTime();
        save();
    }

    public ApplicationSettings(Context context){
        mPreferences = context.getSharedPreferences("HCS_SETTINGS", Context.MODE_PRIVATE);
        load();
    }

    public void saveUserId(String id){
        mUserId = id;
        save();
    }

    public String getUserId(){
        return mUserId;
    }

    public void saveThemeId(int themeId){
        mThemeId = themeId;
        save();
    }

    public int getThemeId(){
        return mThemeId;
    }

    public void save(){
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(KEY_USER_ID,mUserId);
        editor.putInt(KEY_THEME, mThemeId);
        editor.putLong(KEY_SYNC_DATE, mDateValue);
        editor.putBoolean(KEY_SHOW_BUY_PREMIUM, mShowBuyActivity);
        // commit writes synchronously on the calling thread, so each setter blocks until the file
        // is stored.
        editor.commit();
    }

    private void load(){
        // Defaults when a key is absent: an empty user id, theme 0, sync date 0, and the
        // buy-premium prompt shown.
        mUserId = mPreferences.getString(KEY_USER_ID, "");
        mThemeId = mPreferences.getInt(KEY_THEME, 0);
        mDateValue = mPreferences.getLong(KEY_SYNC_DATE, 0);
        mShowBuyActivity = mPreferences.getBoolean(KEY_SHOW_BUY_PREMIUM, true);
    }
}
