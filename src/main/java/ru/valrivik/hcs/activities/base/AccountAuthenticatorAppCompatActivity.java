/*
 * Lets an AppCompat screen answer an AccountManager authenticator request. onCreate takes the
 * response object from the launching intent and tells it the request is continuing. When the
 * activity finishes, it delivers the bundle given to setAccountAuthenticatorResult, or a cancel
 * error if no bundle was set.
 */
package ru.valrivik.hcs.activities.base;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AccountAuthenticatorAppCompatActivity extends AppCompatActivity {
    private AccountAuthenticatorResponse mAccountAuthenticatorResponse = null;
    private Bundle mResultBundle = null;

    public final void setAccountAuthenticatorResult(Bundle result) {
        mResultBundle = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAccountAuthenticatorResponse =
                getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);

        if (mAccountAuthenticatorResponse != null) {
            mAccountAuthenticatorResponse.onRequestContinued();
        }
    }

    @Override
    public void finish() {
        // With no response the activity was not started through AccountManager, so there is
        // nothing to report.
        if(mAccountAuthenticatorResponse != null) {
            if (mResultBundle != null) {
                mAccountAuthenticatorResponse.onResult(mResultBundle);
            } else {
                mAccountAuthenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            }
            // Cleared so that a second finish call does not report again.
            mAccountAuthenticatorResponse = null;
        }

        super.finish();
    }
}
