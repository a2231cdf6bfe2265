/*
 * A dialog for entering one meter reading, backed by an EditReadingViewModel built from the
 * reading, the previous reading and the tariff type passed through newInstance arguments. The view
 * model sends events for save, light toggle and date selection. subscribe turns these into a call
 * to the caller's onOk, a torch toggle, and a DatePickerFragment whose picked date goes back
 * through vm.updateDate. The torch uses CameraManager from API 23 and the old Camera API below
 * that. mIsLightsOn tracks its state so onDismiss can switch it off.
 */
package ru.valrivik.hcs.ui.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import java.util.Calendar;
import java.util.Date;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.activities.service.OkCancelHandlers;
import ru.valrivik.hcs.databinding.ContentEditReadingBinding;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.infrastructure.interfaces.OnEditReadingDialogClick;

public class EditReadingDialog extends DialogFragment {

    /**
     * Argument keys written by newInstance and read back in onCreateView; both sides must use the
     * same names.
     */
    private static String KEY_READING_DTO = "KEY_READING_DTO";
    private static String KEY_PREV_READING_DTO = "KEY_PREV_READING_DTO";
    private static String KEY_TARIFF_ID = "KEY_TARIFF_ID";

    private ContentEditReadingBinding mBinding;

    // поведение кнопок Ок/Отмена
    private OkCancelHandlers mOnButtonsClicks = new OkCancelHandlers() {
        @Override
        public void onOk() {
        }

        @Override
        public void onCancel() {
        }
    };
    /**
     * Receives the saved reading. While it is null, save events are ignored.
     */
    private OnEditReadingDialogClick mOnClick;
    /**
     * Tracks whether this dialog has switched the torch on, so toggleLight knows which way to
     * switch and onDismiss knows whether to switch it off.
     */
    private boolean mIsLightsOn = false;
    /**
     * Set only on the path for versions below API 23, where the opened camera is kept until the
     * light is switched off and the camera is released.
     */
    private Camera mCamera;
    /**
     * True when the device reports a camera flash. Without one the flash button is hidden and
     * toggleLight changes only the icon state.
     */
    private boolean mHasCamera = false;

    public EditReadingDialog() {
    }

    /**
     * prevReading may be null; the view model then leaves the previous values empty. The dialog
     * style is also applied here, so callers do not call setStyle themselves.
     */
    public static EditReadingDialog newInstance(ReadingDto readingDto, int tariffTypeId, ReadingDto prevReading)
    {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_READING_DTO, readingDto);
        bundle.putParcelable(KEY_PREV_READING_DTO, prevReading);
        bundle.putInt(KEY_TARIFF_ID, tariffTypeId);

        EditReadingDialog frg = new EditReadingDialog();
        frg.setArguments(bundle);
        frg.setStyle(STYLE_NORMAL, R.style.AppTheme_Default_Dialog);

        return frg;
    }

    /*
        * set callback handle for OK and Cancel buttons
        *
        * */
    public void setOnClick(OnEditReadingDialogClick onButtonsClicks) {
        this.mOnClick = onButtonsClicks;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Same window animation setup as BaseAnimatedDialogFragment, repeated because this class
        // extends DialogFragment directly.
        requireDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Asks for the soft keyboard to open along with the dialog, so a value can be typed at
        // once.
        requireDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // получаем показание, предыдущее показание и тип тарифа из аргументов
        ReadingDto readingDto = bundle.getParcelable(KEY_READING_DTO);
        ReadingDto prevReadingDto = bundle.getParcelable(KEY_PREV_READING_DTO);
        // Falls back to -1 when the key is missing from the arguments.
        int tariffTypeId = bundle.getInt(KEY_TARIFF_ID, -1);

        if (readingDto.IsInitial)
            requireDialog().setTitle(R.string.initital_reading);
        else
            requireDialog().setTitle(R.string.reading);

        // This flag controls both the flash button's visibility and whether toggleLight touches
        // the camera.
        mHasCamera = requireActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        // создаем ViewModel
        EditReadingViewModel vm = ViewModelProviders.of(this,
                new EditReadingViewModel.Factory(readingDto, prevReadingDto, tariffTypeId))
                .get(EditReadingViewModel.class);
        // The view model is scoped to this fragment, so Factory runs only when none exists yet.
        // After a recreation the existing one, with its edited values, is reused and subscribed
        // again.
        subscribe(vm);

        // создаем биндинг
        mBinding = DataBindingUtil.inflate(inflater, R.layout.content_edit_reading, container, false);
        // The layout binds straight to the view model for its values and its visibility flags.
        mBinding.setVm(vm);

        //region bind Views
        // показать кнопку управлением подсветки или нет
        mBinding.btnFlashLight.setVisibility(mHasCamera ? View.VISIBLE : View.GONE);

        // Cancel only dismisses without calling the listener; onDismiss still switches off the
        // torch.
        mBinding.btnCancel.setOnClickListener((v) -> {
            dismiss();
        });

        // The tap goes to the view model, which answers with a select-date event handled in
        // subscribe.
        mBinding.readingDate.tvDate.setOnClickListener((v) -> {
            vm.selectDate();
        });

        // Without a lifecycle owner the binding would not observe the view model's LiveData, and
        // changes there would not reach the views.
        mBinding.setLifecycleOwner(this);
        //endregion

        return mBinding.getRoot();
    }

    // обработчики событий
    private void subscribe(EditReadingViewModel viewModel)
    {
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // The dialog passes itself and the edited DTO to onOk but does not dismiss itself here.
        viewModel.getSaveEvent().observe(viewLifecycleOwner, (event) -> {
            if (!event.hasBeenHandled() && mOnClick != null)
                    mOnClick.onOk(this, event.getContentIfNotHandled());
        });

        // The content is a new Object created by toggleLights, so any non-null value leads to a
        // toggle.
        viewModel.getLightEvent().observe(viewLifecycleOwner, (event) -> {
            if (event.getContentIfNotHandled() != null)
                toggleLight();
        });

        // The reading is passed on so the picker can open at its current date.
        viewModel.getSelectDateEvent().observe(viewLifecycleOwner, (event) -> {
            if (!event.hasBeenHandled())
                showDateDialog(event.getContentIfNotHandled(), viewModel);
        });
    }

    /**
     * Активация подсветки
     */
    public void toggleLight() {
        // меняем трансформацию иконки
        mBinding.btnFlashLight.setSelected(!mBinding.btnFlashLight.isSelected());

        // The icon has already flipped above, so without a flash only the icon changes.
        if (mHasCamera) {
            // From API 23 the torch is set by camera id without opening the camera. Older versions
            // open the camera and keep it in torch mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                CameraManager cameraManager = (CameraManager) requireActivity().getSystemService(Context.CAMERA_SERVICE);
                try {
                    // The flag is flipped before the call so it holds the requested state; the
                    // catch below restores it if the call throws.
                    mIsLightsOn = !mIsLightsOn;
                    String[] ids = cameraManager.getCameraIdList();
                    if (ids.length > 0) {
                        // Only the first camera id reported by the system is used for the torch.
                        cameraManager.setTorchMode(ids[0], mIsLightsOn);
                    }
                } catch (Exception e) {
                    // The torch stayed as it was, so the flag and the icon go back.
                    mIsLightsOn = !mIsLightsOn;
                    mBinding.btnFlashLight.setSelected(mIsLightsOn);
                    e.printStackTrace();
                }
            } else {
                // Switching off restores the flash mode, stops the preview, releases the held
                // camera and returns early.
                if (mIsLightsOn) {
                    if (mCamera != null) {
                        Camera.Parameters param = mCamera.getParameters();
                        param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        mCamera.setParameters(param);
                        mCamera.stopPreview();
                        mCamera.release();
                        mIsLightsOn = false;

                        return;
                    }
                }
                // Camera.open() opens the first back-facing camera and holds it until it is
                // released in the branch above. The preview is started so the torch mode takes
                // effect.
                mCamera = Camera.open();
                Camera.Parameters param = mCamera.getParameters();
                param.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                mCamera.setParameters(param);
                mCamera.startPreview();

                mIsLightsOn = true;
            }
        }
    }

    /**
     * Выключаем подсветку после закрытия диалога
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // выключаем подсветку после закрытия
        if (mIsLightsOn)
            toggleLight();

        // super is called after the torch is off, while the activity that toggleLight needs is
        // still available.
        super.onDismiss(dialog);
    }

    private void showDateDialog(ReadingDto readingDto, EditReadingViewModel vm)
    {
        // A new picker is made for each request; its callback goes straight to vm.updateDate.
        DatePickerFragment calendarDialog = new DatePickerFragment();

        calendarDialog.setOnDateChanged(vm::updateDate);

        // Initial readings, and readings without a date, get no arguments, so the picker opens at
        // today's date.
        if (!readingDto.IsInitial && readingDto.Date != null)
        {
            Bundle bundle = new Bundle();
            bundle.putLong(DatePickerFragment.KEY_DATE, readingDto.Date.getTime());
            calendarDialog.setArguments(bundle);
        }

        // Shown in the same fragment manager as this dialog, under the tag ReadingDate.
        calendarDialog.show(requireFragmentManager(), "ReadingDate");
    }

    /**
     * Показ диалогового окна с датой
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        private static final String KEY_DATE = "KEY_DATE";
        /**
         * Held only in memory, not in the arguments. onDateSet drops the picked date while this is
         * null.
         */
        private OnDateChangeListener onDateChanged;

        public void setOnDateChanged(OnDateChangeListener onDateChanged) {
            this.onDateChanged = onDateChanged;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar calendar = Calendar.getInstance();

            // если дата была определена
            Bundle bundle = getArguments();
            // Arguments exist only when showDateDialog passed a date; otherwise the calendar stays
            // at the current date.
            if (bundle != null)
            {
                calendar.setTime(new Date(bundle.getLong(KEY_DATE)));
            }

            int year = calendar.get(Calendar.YEAR);
            // Calendar months start at 0, the same as in DatePickerDialog, so no conversion is
            // needed here or in onDateSet; March is 2.
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(requireActivity(), R.style.AppTheme_Default_Dialog_Date, this, year, month, day);
        }

        /**
         * Forwards the picked values unchanged, month still 0-based, to the listener.
         */
        public void onDateSet(DatePicker view, int year, int month, int day) {
            if (onDateChanged != null) {
                onDateChanged.onDateChanged(year, month, day);
            }
        }
    }

    /**
     * Интерфейс обработки обновлений даты
     */
    public interface OnDateChangeListener {
        /**
         * month is 0-based as in Calendar, so 0 means January.
         */
        void onDateChanged(int year, int month, int day);
    }
}
