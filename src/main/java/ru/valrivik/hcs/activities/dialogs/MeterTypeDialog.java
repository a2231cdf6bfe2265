/*
 * Shows a list of meter types and reports the tapped type's id and name to an
 * OnSelectMeterTypeListener. The two factories differ only in the title string resource they put
 * into the arguments bundle. onCreate copies that resource into mTitleId before onCreateDialog
 * builds the AlertDialog around the inflated RecyclerView. The listener is a plain field set by
 * setSelectListener and is not kept in the arguments, so after the fragment manager recreates the
 * dialog it stays null until set again, and taps do nothing.
 */
package ru.valrivik.hcs.activities.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.adapters.MeterTypeAdapter;
import ru.valrivik.hcs.databinding.DialogSelectMeterTypeBinding;
import ru.valrivik.hcs.infrastructure.IntKeyStringValueItem;

public class MeterTypeDialog extends DialogFragment {

  private int mTitleId;
  private OnSelectMeterTypeListener mSelectListener;
  private MeterTypeAdapter mAdapter;
  /**
   * Id and label pairs; the ids are not a dense range (they jump from 7 to 100 and back to 10), so
   * an id cannot be used as an index into this array.
   */
  private IntKeyStringValueItem[] mMeterTypes = new IntKeyStringValueItem[] {
      new IntKeyStringValueItem(1, "Холодная вода"),
      new IntKeyStringValueItem(2, "Горячая вода"),
      new IntKeyStringValueItem(3, "Электроэнергия"),
      new IntKeyStringValueItem(4, "Газ"),
      new IntKeyStringValueItem(5, "Тепло"),
      new IntKeyStringValueItem(6, "Водоотведение"),
      new IntKeyStringValueItem(7, "Сумматор"),
      new IntKeyStringValueItem(100, "Формула"),
      new IntKeyStringValueItem(10, "Пользовательский")
  };
  private String[] mMeterTypeNames = new String[] {
      "Холодная вода",
      "Горячая вода",
      "Электроэнергия",
      "Газ",
      "Тепло"
  };
  private String[] mPremiumMeters = new String[] {
      "Водоотведение",
      "Сумматор",
      "Формула"
  };

  public static MeterTypeDialog newInstanceForSelect() {
    return new MeterTypeDialog(R.string.select_meter_type);
  }

  public static MeterTypeDialog newInstanceForAdd() {
    return new MeterTypeDialog(R.string.add_meter_type);
  }

  /**
   * The fragment manager calls this when it recreates the dialog; the title comes from the arguments.
   */
  public MeterTypeDialog() {
    super();
  }

  /**
   * Private so that callers go through the factories; the title goes into the arguments because
   * the public no-arg constructor used on recreation leaves fields empty.
   */
  private MeterTypeDialog(int titleId) {
    super();
    Bundle arguments = new Bundle();
    arguments.putInt("titleId", titleId);
    setArguments(arguments);
  }

  public void setSelectListener(OnSelectMeterTypeListener selectListener) {
    mSelectListener = selectListener;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // requireArguments throws if no bundle was set, which happens when the public constructor is
    // called directly instead of a factory.
    mTitleId = requireArguments().getInt("titleId");
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Runs after onCreateDialog, so the dialog and its window already exist when the animation
    // style is set on the window attributes.
    Dialog dialog = requireDialog();
    WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
    attrs.windowAnimations = R.style.DialogAnimation;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
    // mTitleId is a string resource id, so setTitle resolves it to the localized text.
    builder.setTitle(mTitleId).setView(createView());

    return builder.create();
  }

  private View createView() {
    DialogSelectMeterTypeBinding binding = DataBindingUtil.inflate(
        requireActivity().getLayoutInflater(), R.layout.dialog_select_meter_type, null, false);

    // The adapter passes back the clicked item; its id and value are forwarded unchanged.
    mAdapter = new MeterTypeAdapter(item -> {
      if (mSelectListener != null) {
        mSelectListener.onSelect(item.id, item.value);
      }
    });

    binding.rvTypes.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.rvTypes.setAdapter(mAdapter);

    return binding.getRoot();
  }

  public interface OnSelectMeterTypeListener {
    void onSelect(int meterTypeId, String meterTypeName);
  }
}
