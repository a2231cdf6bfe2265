/*
 * Shows a picker of MeterDto items passed as a parcelable list under KEY_METERS, reports the
 * tapped item to an IOnItemClickListener, then dismisses. Callers must put the list into the
 * arguments before showing the dialog. The listener is a plain field and is not restored when the
 * dialog is recreated.
 */
package ru.valrivik.hcs.activities.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import ru.valrivik.hcs.IOnItemClickListener;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.adapters.MetersAdapter;
import ru.valrivik.hcs.dto.MeterDto;

public class SelectMeterForFormulaDialog extends DialogFragment {

  private IOnItemClickListener<MeterDto> onClickListener;
  private MetersAdapter mAdapter;
  public static String KEY_METERS = "key_meters";

  public void setOnClickListener(IOnItemClickListener<MeterDto> onClickListener) {
    this.onClickListener = onClickListener;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // Reads the list that the caller stored in the arguments under KEY_METERS.
    ArrayList<MeterDto> meters = getArguments().getParcelableArrayList(KEY_METERS);
    if (meters != null) {
      mAdapter = new MetersAdapter(meters);
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(R.string.select_meter);
    ListView listView = new ListView(getActivity());
    // The dialog closes after every tap, even when no listener is set.
    listView.setOnItemClickListener((parent, view, position, id) -> {
      MeterDto dto = (MeterDto) mAdapter.getItem(position);
      if (onClickListener != null) {
        onClickListener.onClick(dto);
      }
      dismiss();
    });
    listView.setAdapter(mAdapter);
    builder.setView(listView);

    return builder.create();
  }
}
