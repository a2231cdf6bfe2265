/*
 * Base for sign-in screens. onCreate is final and calls onHcsCreate after BaseActivity's setup, so
 * subclasses put their own setup there. Both the back button and the toolbar up arrow call
 * beforeClose before the screen closes.
 */
package ru.valrivik.hcs.activities.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

public abstract class BaseAuthActivity extends BaseActivity {
    public static final String RETURN_ACTIVITY = "RETURN_ACTIVITY";

    public interface OnOAuthLogin {
        void onSuccess();
        void onFail();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        onHcsCreate(savedInstanceState);
    }

    protected abstract void onHcsCreate(Bundle savedInstanceState);

    protected abstract void beforeClose();

    @Override
    public void onBackPressed() {
        beforeClose();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow is treated as back after beforeClose runs, so both ways out take the same
        // path.
        if(item.getItemId() == android.R.id.home) {
            beforeClose();
            super.onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
