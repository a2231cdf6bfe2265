/*
 * Tracks one app account in the Android AccountManager together with its full_access token. The
 * constructor picks the first account of the type named by the account_type resource and peeks its
 * cached token. setLogin stores a new account, password, token and expiry, and hasToken checks the
 * token against that expiry. login asks the account authenticator for a token, and logout removes
 * the account. The expiry lives in the account's user data under KEY_EXPIRED as epoch
 * milliseconds.
 */
package ru.valrivik.hcs.infrastructure;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.Calendar;

import ru.valrivik.hcs.INextCommand;
import ru.valrivik.hcs.R;

public class Auth {

    public  static String KEY_TOKEN = "KEY_TOKEN";

    public  static String KEY_EXPIRED = "KEY_EXPIRED";

    private Context mContext;

    private String mToken;

    private AccountManager mAccountManager;

    private Account mAccount = null;

    private String mAccountType = "";

    private static final String TAG = "Auth";

    public Auth(Context context) {
        mContext = context;
        mAccountManager = AccountManager.get(mContext);
        mAccountType = mContext.getResources().getString(R.string.account_type);
        Account[] accounts = mAccountManager.getAccountsByType(mAccountType);
        if(accounts.length > 0){
            mAccount = accounts[0];
            // peekAuthToken only reads the cache and may return null, which leaves hasToken false.
            mToken = mAccountManager.peekAuthToken(mAccount,"full_access");
        }
    }

    public Auth setToken(String token){
        mToken = token;
        return this;
    }

    /**
     * True only when a token is held, an account exists and its stored expiry is more than five
     * minutes ahead. For example, with an expiry 4 minutes away, the expiry minus 300000 ms falls
     * below now, so the cached token is invalidated and false is returned. A missing or unparsable
     * expiry also yields false.
     */
    public boolean hasToken(){
        if (!TextUtils.isEmpty(mToken)){
            try {
                if (mAccount != null){
                    String expired = mAccountManager.getUserData(mAccount, Auth.KEY_EXPIRED);
                    if (!TextUtils.isEmpty(expired)){
                        long timeExpired = Long.parseLong(expired);
                        Calendar calendar = Calendar.getInstance();
                        long nowTime = calendar.getTimeInMillis();
                        if (timeExpired - 5 * 60 * 1000 > nowTime ) {
                            return true;
                        }else {
                            // Invalidating drops the cached token, so the next getAuthToken has to
                            // fetch a new one; mToken itself stays set.
                            mAccountManager.invalidateAuthToken(mAccountType, mToken);
                        }
                    }
                }
            }catch (Exception e){
            }
        }
        return  false;
    }

    public boolean login(Activity activity) throws Exception {

        // Needs an account found by the constructor or set by setLogin. With no stored password,
        // the call fails before it reaches the authenticator.
        String password = mAccountManager.getPassword(mAccount);

        if (TextUtils.isEmpty(password)) {
            throw new Exception("No password");
        }

        // Passing the activity lets AccountManager start any login screen the authenticator
        // returns. getResult below blocks until a token arrives or the request fails, so this
        // should run off the main thread.
        AccountManagerFuture<Bundle> result = mAccountManager.getAuthToken(
                mAccount, "full_access",
                null,
                activity,
                null,
                null);

        try {
            Bundle b = result.getResult();
            mToken = b.getString(AccountManager.KEY_AUTHTOKEN);
            return !TextUtils.isEmpty(mToken);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Acts on the first account of the type rather than on mAccount. The password, the token and
     * the expiry are cleared before the account is removed; the expiry is set to "0", which
     * hasToken treats as expired.
     */
    public void logout() {
        AccountManager accountManager = AccountManager.get(mContext);
        Account[] accounts = accountManager.getAccountsByType(mAccountType);
        if(accounts.length > 0){
            accountManager.setPassword(accounts[0], null);
            accountManager.invalidateAuthToken(mAccountType, mToken);
            accountManager.setUserData(accounts[0], KEY_EXPIRED, "0");
            accountManager.removeAccount(accounts[0],null, null);
            mToken = null;
            mAccount = null;
        }
    }

    /**
     * Replaces every other account of this type with one for email; an account for email is kept
     * and gets the new password, as its removal would finish only after the add. Expiry is stored
     * as now plus expires seconds, in milliseconds; for example, expires 3600 means one hour ahead.
     * command runs only after everything is stored.
     */
    public void setLogin(String email,String password,String token, int expires, String deviceToken, INextCommand command){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, expires);
        Account[] accounts = mAccountManager.getAccountsByType(mAccountType);
        if(accounts.length > 0){
            for (int i=0; i<accounts.length; i++){
                if (!accounts[i].name.equals(email))
                    mAccountManager.removeAccount(accounts[i],null,null);
            }
        }
        mAccount = new Account(email, mAccountType);
        if (!mAccountManager.addAccountExplicitly(mAccount, password, null))
            mAccountManager.setPassword(mAccount, password);
        mAccountManager.setUserData(mAccount, KEY_EXPIRED, String.valueOf(calendar.getTimeInMillis()));
        mAccountManager.setAuthToken(mAccount,"full_access", token);
        mToken = token;
        Log.d(TAG, "set login: is null = "+(mAccount ==null));
        command.execute();
    }

    public String getToken() {
        return mToken;
    }

    public boolean hasAccount() {
        boolean result = mAccount !=null;
        Log.d(TAG, "hasAccount: " + result);
        return result;
    }

    public String getLogin() {
        if (mAccount == null){
            return null;
        }
        return mAccount.name;
    }

    public String getPassword() {
        if (mAccount == null){
            return null;
        }
        return mAccountManager.getPassword(mAccount);
    }
}
