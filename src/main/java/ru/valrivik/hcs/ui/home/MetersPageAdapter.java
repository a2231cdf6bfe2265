/*
 * Supplies the home screen pager with one MeterFragment per enabled meter of the current house,
 * passing only the page position. The count is read from HcsApp on each call and is 0 while no
 * house is selected.
 */
package ru.valrivik.hcs.ui.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.interfaces.IApplicationHouse;

public class MetersPageAdapter extends FragmentStateAdapter {
    public MetersPageAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return MeterFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        IApplicationHouse house = HcsApp.getInstance().getCurrentHouse();
        if (house == null)
            return 0;
        return house.getEnabledMeters().size();
    }
}
