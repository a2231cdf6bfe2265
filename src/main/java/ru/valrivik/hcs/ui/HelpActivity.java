/*
 * Shows the help layout under the standard toolbar; it uses no data binding and has nothing to
 * save on close.
 */
package ru.valrivik.hcs.ui;

import android.os.Bundle;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.activities.base.BaseAuthActivity;

/**
 * The app's help: a toolbar and a text.
 */
public class HelpActivity extends BaseAuthActivity {

    @Override
    protected void onHcsCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_help);

        setupToolbar();
    }

    @Override
    protected void beforeClose() {

    }
}
