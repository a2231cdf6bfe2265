/*
 * Shows the current house's enabled meters as pages under sliding tabs, or a no-house or no-meters
 * message instead. The house and its enabled meters are read once in onCreate. onCreateView builds
 * the pager and tabs and a colorizer that looks up each tab's colour in mEnabledMeters by index.
 * dataChanged reuses that house, rereads its enabled meters and installs a new adapter so pages
 * and tabs follow the new list.
 */
package ru.valrivik.hcs.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.Utils;
import ru.valrivik.hcs.application.ApplicationAbstractMeter;
import ru.valrivik.hcs.databinding.FragmentHomeMetersBinding;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.infrastructure.interfaces.INotifyFragment;
import ru.valrivik.hcs.interfaces.IApplicationHouse;

public class HomeMetersFragment extends Fragment implements INotifyFragment {
    private FragmentHomeMetersBinding mBinding;

    private IApplicationHouse mHouse = null;

    /**
     * Indexes here line up with tab indexes in the colorizer; the list starts empty rather than
     * null.
     */
    private List<ApplicationAbstractMeter> mEnabledMeters = new ArrayList<>();

    private MetersPageAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mHouse = HcsApp.getInstance().getCurrentHouse();
        if (mHouse != null)
            mEnabledMeters = mHouse.getEnabledMeters();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mAdapter = new MetersPageAdapter(this);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_meters, container, false);

        if (mHouse == null)
            setNoHouse();
        else {
            // The pager and tabs are set up even with no meters, so dataChanged can show the first ones.
            if (mHouse.getMeters().size() == 0)
                setNoMeters();
            else
                setShowMeters();

            mBinding.vpMeters.setAdapter(mAdapter);
            mBinding.slidingTabs.setDistributeEvenly(true);
            mBinding.slidingTabs.setViewPager(mBinding.vpMeters);

            // Returns transparent when the index is beyond the list, the meter is null, or the
            // fragment has no context.
            mBinding.slidingTabs.setCustomTabColorizer(index -> {
                if (mEnabledMeters == null || mEnabledMeters.size() <= index)
                    return Color.TRANSPARENT;

                ApplicationAbstractMeter meter = mEnabledMeters.get(index);
                if (meter == null || getContext() == null)
                    return Color.TRANSPARENT;

                return Utils.getColorForMeter(getContext(), meter.getDto()).Color;
            });
        }

        return mBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * The three view states toggle the same four views so that exactly one message or the meter
     * content is visible.
     */
    private void setNoMeters() {
        mBinding.slidingTabs.setVisibility(View.GONE);
        mBinding.tvNoHouse.setVisibility(View.GONE);
        mBinding.noMeters.setVisibility(View.VISIBLE);
        mBinding.rlMeters.setVisibility(View.GONE);
    }

    private void setNoHouse() {
        mBinding.slidingTabs.setVisibility(View.GONE);
        mBinding.tvNoHouse.setVisibility(View.VISIBLE);
        mBinding.noMeters.setVisibility(View.GONE);
        mBinding.rlMeters.setVisibility(View.GONE);
    }

    private void setShowMeters() {
        mBinding.slidingTabs.setVisibility(View.VISIBLE);
        mBinding.tvNoHouse.setVisibility(View.GONE);
        mBinding.noMeters.setVisibility(View.GONE);
        mBinding.rlMeters.setVisibility(View.VISIBLE);
    }

    /**
     * Uses mBinding, so it must run only after onCreateView. It checks the house captured in
     * onCreate, not a freshly fetched one.
     */
    @Override
    public void dataChanged() {
        if (mHouse == null)
            setNoHouse();
        else if (mHouse.getMeters().size() == 0)
            setNoMeters();
        else {
            mEnabledMeters = mHouse.getEnabledMeters();
            setShowMeters();

            // A fresh adapter and a repeated setViewPager call make the tabs rebuild from the
            // updated list.
            mAdapter = new MetersPageAdapter(this);
            mBinding.vpMeters.setAdapter(mAdapter);

            mBinding.slidingTabs.setViewPager(mBinding.vpMeters);
        }
    }
}
