/*
 * A DialogFragment base class that, once its activity is created, sets the dialog window's enter
 * and exit animations to the DialogAnimation style.
 */
package ru.valrivik.hcs.ui.dialogs;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import ru.valrivik.hcs.R;

public class BaseAnimatedDialogFragment extends DialogFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        requireDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }
}
