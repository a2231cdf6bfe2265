/*
 * Registration dialog that checks an e-mail login and password, calls HcsApp.register, and on
 * success hands the credentials to an IOnRegisterOkHandler. The layout's buttons reach
 * mButtonsHandler through data binding, set up in onCreateView. onOk locks the form and shows
 * progress until the register callback unlocks it. onCreateView must run before any handler method
 * or onActivityCreated, because they all use mBinding. The login field suggests device account
 * names that match the e-mail pattern.
 */
package ru.valrivik.hcs.activities.dialogs;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.databinding.ContentRegisterBinding;
import ru.valrivik.hcs.infrastructure.HcsApp;

@SuppressWarnings("WeakerAccess")
public class RegisterDialogFragment extends DialogFragment {

  private ContentRegisterBinding mBinding;
  private IOnRegisterOkHandler mOnRegisterOkHandler;

  /**
   * Public because the layout's binding receives it through setHandler and calls onOk and onCancel
   * from the buttons.
   */
  public IRegisterButtonsHandler mButtonsHandler = new IRegisterButtonsHandler() {
    @Override
    public void onOk() {
      if (checkForm()) {
        final String login = mBinding.textInputLogin.getText().toString();
        final String password = mBinding.textInputPassword.getText().toString();

        // Hiding both buttons and disabling the inputs prevents a second submission or an edit
        // while the request is in flight.
        mBinding.progress.setVisibility(View.VISIBLE);
        mBinding.btnRegister.setVisibility(View.INVISIBLE);
        mBinding.btnCancel.setVisibility(View.INVISIBLE);
        mBinding.textInputLogin.setEnabled(false);
        mBinding.textInputPassword.setEnabled(false);
        // The callback first restores the form, then branches on the error; on success the dialog
        // does not dismiss itself, so what follows is up to the registered handler.
        HcsApp.getInstance().register(login, password, new HcsApp.IRegisterCallback() {
          @Override
          public void onResult(String result, String error) {
            mBinding.progress.setVisibility(View.GONE);
            mBinding.btnRegister.setVisibility(View.VISIBLE);
            mBinding.btnCancel.setVisibility(View.VISIBLE);
            mBinding.textInputLogin.setEnabled(true);
            mBinding.textInputPassword.setEnabled(true);

            if (TextUtils.isEmpty(error)) {
              if (mOnRegisterOkHandler != null) mOnRegisterOkHandler.onOk(login, password);
            } else {
              // A server error is shown under the login field even when it concerns something
              // other than the login.
              mBinding.textLayoutLogin.setError(error);
            }
          }
        });
      }
    }

    @Override
    public void onCancel() {
      dismiss();
    }
  };

  /**
   * Clears old errors first so that a corrected field loses its message. The e-mail check runs
   * only when both fields are filled: with login "abc" and an empty password, only the password
   * error appears, because result is already false.
   */
  private boolean checkForm() {
    boolean result = true;

    mBinding.textLayoutLogin.setError(null);
    mBinding.textLayoutPassword.setError(null);

    if (TextUtils.isEmpty(mBinding.textInputLogin.getText().toString())) {
      mBinding.textLayoutLogin.setError(getResources().getString(R.string.required_field));
      result = false;
    }

    if (TextUtils.isEmpty(mBinding.textInputPassword.getText().toString())) {
      mBinding.textLayoutPassword.setError(getResources().getString(R.string.required_field));
      result = false;
    }

    if (result && !Patterns.EMAIL_ADDRESS.matcher(mBinding.textInputLogin.getText().toString()).matches()) {
      mBinding.textLayoutLogin.setError("Некорректный E-mail");
      result = false;
    }

    return result;
  }

  public void setOnRegisterOkHandler(IOnRegisterOkHandler onRegisterOkHandler) {
    mOnRegisterOkHandler = onRegisterOkHandler;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    Dialog dialog = getDialog();
    WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
    attrs.windowAnimations = R.style.DialogAnimation;

    // Posting defers focus and the keyboard request until the view is attached and laid out;
    // called earlier, showSoftInput may have no effect.
    mBinding.getRoot().post(() -> {
      mBinding.textInputLogin.requestFocus();
      InputMethodManager imm = (InputMethodManager)
          mBinding.textInputLogin.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.showSoftInput(mBinding.textInputLogin, InputMethodManager.SHOW_IMPLICIT);
      }
    });
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Called before the dialog is created, so the theme applies to the dialog this fragment
    // builds.
    setStyle(STYLE_NORMAL, R.style.AppTheme_Default_Dialog);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    getDialog().setTitle("Регистрация");

    mBinding = DataBindingUtil.inflate(inflater, R.layout.content_register, container, false);
    mBinding.setHandler(mButtonsHandler);

    Pattern emailPattern = Patterns.EMAIL_ADDRESS;
    // Account names that do not match the e-mail pattern are skipped, so only e-mail-like names
    // become autocomplete suggestions.
    Account[] accounts = AccountManager.get(getActivity()).getAccounts();
    List<String> emails = new ArrayList<>();
    for (Account account : accounts) {
      if (emailPattern.matcher(account.name).matches()) {
        emails.add(account.name);
      }
    }

    ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_item, emails);
    mBinding.textInputLogin.setThreshold(1);//will start working from first character
    mBinding.textInputLogin.setAdapter(adapter);

    return mBinding.getRoot();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // getActivity can be null once the fragment is detached; catching the exception lets dismissal
    // still reach super.onDismiss.
    try {
      InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
          Context.INPUT_METHOD_SERVICE);
      if (imm != null && imm.isActive()) {
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    super.onDismiss(dialog);
  }

  /**
   * Receives the credentials that were just registered; it is called only when the error is empty.
   */
  public interface IOnRegisterOkHandler {
    void onOk(String login, String password);
  }

  /**
   * Implemented by mButtonsHandler and invoked from the layout's buttons.
   */
  public interface IRegisterButtonsHandler {
    void onOk();
    void onCancel();
  }
}
