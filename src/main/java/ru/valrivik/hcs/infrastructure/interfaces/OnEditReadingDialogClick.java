/*
 * Confirmation callback from a dialog fragment that passes the dialog and the edited ReadingDto.
 */
package ru.valrivik.hcs.infrastructure.interfaces;

import androidx.fragment.app.DialogFragment;

import ru.valrivik.hcs.dto.ReadingDto;

public interface OnEditReadingDialogClick {
    void onOk(DialogFragment dialog, ReadingDto reading);
}
