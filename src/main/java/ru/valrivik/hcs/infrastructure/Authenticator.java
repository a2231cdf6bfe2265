/*
 * Serves the system's account requests for this app's account type. addAccount and getAuthToken
 * answer either with a token or with an intent for LoginActivity. That intent carries the
 * AccountAuthenticatorResponse so the screen can report back, and the other operations return
 * null. getAuthToken first uses a cached token, then tries a password login against the web API
 * with the stored password, recording the new expiry in the form Auth reads.
 */
package ru.valrivik.hcs.infrastructure;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.domain.infrastructure.interfaces.IAuthService;
import ru.valrivik.hcs.domain.infrastructure.interfaces.IHcsWebApiClient;
import ru.valrivik.hcs.ui.login.LoginActivity;

public class Authenticator extends AbstractAccountAuthenticator {

    private Context mContext;

    public Authenticator (Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response,
                             String accountType, String tokenType, String[] requiredFeatures,
                             Bundle options) throws NetworkErrorException {

        // The extras pass the account type under the value of the account_type string as key, the
        // token type under full_access, and a flag marking a new account.
        final Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra(mContext.getString(R.string.account_type), accountType);
        intent.putExtra("full_access", tokenType);
        intent.putExtra("is_adding_new_account", true);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        final Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response,
                                     Account account, Bundle options) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response,
                                 String accountType) {
        return null;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response,
                               Account account, String authTokenType, Bundle options)
            throws NetworkErrorException {
        AccountManager am = AccountManager.get(mContext);
        // A cached token is returned as is, without checking KEY_EXPIRED; Auth.hasToken
        // invalidates tokens near expiry, which empties this cache.
        String authToken = am.peekAuthToken(account, authTokenType);
        if (TextUtils.isEmpty(authToken)) {
            final String password = am.getPassword(account);
            if (!TextUtils.isEmpty(password)) {
                IAuthService authService = new HcsRestClient().createService(IAuthService.class);
                // execute blocks the calling thread until the server answers. An IOException is
                // rethrown as NetworkErrorException, so the caller sees a network failure rather
                // than a missing token.
                Call<IHcsWebApiClient.LoginResponse> loginCall = authService.login("password",account.name,password);
                try {
                    Response<IHcsWebApiClient.LoginResponse> loginResponse = loginCall.execute();
                    if (loginResponse.isSuccessful()){
                        IHcsWebApiClient.LoginResponse body = loginResponse.body();
                        // A token counts only when it is present and Error is empty. The expiry is
                        // stored as now plus ExpiresIn seconds in epoch milliseconds; for example,
                        // ExpiresIn 3600 gives one hour ahead, which is what Auth.hasToken parses.
                        if (body.Token != null && TextUtils.isEmpty(body.Error)){
                            authToken = body.Token;
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.SECOND, body.ExpiresIn);
                            am.setUserData(account,Auth.KEY_EXPIRED, String.valueOf(calendar.getTimeInMillis()));
                        }
                    }
                } catch (IOException e) {
                    throw new NetworkErrorException(e);
                }
            }
        }
        // Any token found, cached or fresh, is returned with the account's name and type.
        if (!TextUtils.isEmpty(authToken)) {
            final Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
            return result;
        }
        // With no token, the bundle carries a LoginActivity intent instead; AccountManager starts
        // it when the caller supplied an activity, as Auth.login does.
        final Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        intent.putExtra(mContext.getString(R.string.account_type), account.type);
        intent.putExtra("full_access", authTokenType);
        final Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response,
                              Account account, String[] features) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response,
                                    Account account, String authTokenType, Bundle options)
            throws NetworkErrorException {
        return null;
    }
}
