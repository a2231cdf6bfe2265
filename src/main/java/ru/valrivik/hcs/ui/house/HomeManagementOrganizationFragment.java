/*
 * Shows management organization details taken from the static ORGANIZATION field. HomeFragment
 * sets that field just before creating this fragment. The field must be set before onCreateView,
 * because the layout binds to whatever it holds at that moment. The fragment is also bound to the
 * layout, whose showBuyPremium opens the premium screen only for users who are not premium.
 */
package ru.valrivik.hcs.ui.house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.databinding.FragmentHomeManagementOrganizationBinding;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.services.reformagkh.IWebApi;
import ru.valrivik.hcs.ui.AboutPremiumActivity;
import ru.valrivik.hcs.ui.MainActivity;

public class HomeManagementOrganizationFragment extends Fragment {
    /**
     * Shared across instances; a later request overwrites it.
     */
    public static IWebApi.ResponseOrganization ORGANIZATION;
    private FragmentHomeManagementOrganizationBinding mBinding;
    private MainActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof MainActivity) {
            mActivity = (MainActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_management_organization, container, false);
        mBinding.setModel(ORGANIZATION);
        mBinding.setView(this);
        return mBinding.getRoot();
    }

    public void showBuyPremium() {
        if (!HcsApp.getInstance().isPremium()) {
            Intent intent = new Intent(getActivity(), AboutPremiumActivity.class);
            startActivity(intent);
        }
    }
}
