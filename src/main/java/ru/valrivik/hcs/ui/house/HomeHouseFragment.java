/*
 * Renders the current house's profile. On view creation it asks GkhInfo for the profile by house
 * id, then on the UI thread fills the view model with the address and management organization and
 * builds a table of section headers and entry rows. A section whose entries are all empty loses
 * its header, and the shown rows alternate backgrounds. Tapping the organization field asks the
 * parent HomeFragment to load it. The fragment itself is bound to the layout, so the layout can
 * call showBuyPremium.
 */
package ru.valrivik.hcs.ui.house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.activities.base.BaseActivity;
import ru.valrivik.hcs.activities.models.GkhSectionItemEntry;
import ru.valrivik.hcs.activities.models.GkhSectionItemHeader;
import ru.valrivik.hcs.databinding.AdapterRgkhSectionHeaderBinding;
import ru.valrivik.hcs.databinding.AdapterRgkhSectionItemBinding;
import ru.valrivik.hcs.databinding.FragmentHomeHouseBinding;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.services.reformagkh.GkhInfo;
import ru.valrivik.hcs.services.reformagkh.IWebApi;
import ru.valrivik.hcs.ui.AboutPremiumActivity;

public class HomeHouseFragment extends Fragment {
    /**
     * Static slot that HomeFragment.getHouseInfo writes after a successful fetch. It is shared by
     * every instance.
     */
    public static IWebApi.ResponseHouseProfile PROFILE;
    private FragmentHomeHouseBinding mBinding;
    private HomeHouseViewModel mModel = new HomeHouseViewModel();
    private BaseActivity mActivity;
    private GkhInfo mGkhInfo = new GkhInfo();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_house, container, false);
        mBinding.tvUK.setOnClickListener(view -> {
            // The clicked view's tag must hold an Integer organization id, or the cast throws.
            int id = (int) view.getTag();
            // The parent must be a HomeFragment, which holds when this fragment was placed by
            // HomeFragment.replaceFragment.
            HomeFragment fragment = (HomeFragment) getParentFragment();
            fragment.getManagementOrganizationInfo(id);
        });

        String houseId = HcsApp.getInstance().getCurrentHouse().getId();
        // The profile is shown through runOnUiThread because the callback may not run on the main
        // thread. requireActivity throws if the fragment has been detached by then.
        mGkhInfo.getProfile(houseId, profile -> requireActivity().runOnUiThread(() -> showProfile(profile)));

        return mBinding.getRoot();
    }

    private void showProfile(IWebApi.ResponseHouseProfile profile) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Clearing first keeps a repeated call from duplicating the table.
        mBinding.tlSections.removeAllViews();

        mModel.address = profile._embedded.house.address;
        mModel.managementOrganization = profile._embedded.house.managementOrganization;
        // The organization id comes from the top-level profile, while its name comes from the
        // embedded house.
        mModel.managementOrganizationId = profile.managementOrganization.id;

        for (int iSection = 0; iSection < profile.sections.size(); iSection++) {
            appendSectionHeader(inflater, profile.sections.get(iSection).title);

            boolean isNotEmpty = false;
            int iRow = 0;

            for (int iItem = 0; iItem < profile.sections.get(iSection).entries.size(); iItem++) {
                // Empty entries are skipped and not counted, so the shown rows alternate colours.
                if (TextUtils.isEmpty(profile.sections.get(iSection).entries.get(iItem).entryData.value)) {
                    continue;
                }

                isNotEmpty = true;
                // For entries [A, "", B], A gets iRow 0 and a white background, the empty one is
                // skipped, and B gets iRow 1 and keeps the layout's default.
                appendSectionItem(inflater, profile.sections.get(iSection).entries.get(iItem).entryData, iRow++ % 2 == 0);
            }

            // Drop the header of a section that has no filled entries
            if (!isNotEmpty) {
                // No item was added after this section's header, so the last child is that header.
                mBinding.tlSections.removeViewAt(mBinding.tlSections.getChildCount() - 1);
            }
        }

        // Binding happens after the model is filled, so the layout reads the final address and
        // organization.
        mBinding.setView(this);
        mBinding.setVm(mModel);
    }

    private void appendSectionHeader(LayoutInflater inflater, String s) {
        AdapterRgkhSectionHeaderBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.adapter_rgkh_section_header, null, false);
        binding.setCaption(new GkhSectionItemHeader(s));
        mBinding.tlSections.addView(binding.getRoot());
    }

    private void appendSectionItem(LayoutInflater inflater, IWebApi.SectionEntryData data, boolean showAlt) {
        AdapterRgkhSectionItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.adapter_rgkh_section_item, null, false);
        binding.setEntry(new GkhSectionItemEntry(data));

        if (showAlt) {
            // Only even-numbered shown rows are painted white. Odd rows keep whatever background
            // the item layout defines.
            int white = getResources().getColor(android.R.color.white);
            binding.row.setBackgroundColor(white);
        }

        mBinding.tlSections.addView(binding.getRoot());
    }

    /**
     * Opens the premium screen only for non-premium users; for premium users it does nothing.
     */
    public void showBuyPremium() {
        if (!HcsApp.getInstance().isPremium()) {
            Intent intent = new Intent(getActivity(), AboutPremiumActivity.class);
            startActivity(intent);
        }
    }
}
