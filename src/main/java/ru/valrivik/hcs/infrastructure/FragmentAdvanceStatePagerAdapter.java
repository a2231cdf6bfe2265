/*
 * Keeps a position-to-fragment map of the fragments the pager currently holds: getItem records
 * each one and destroyItem drops it. After notifyDataSetChanged, subclasses refresh live fragments
 * through updateFragmentItem instead of having them recreated. getItemPosition keeps each known
 * fragment at its recorded position while the count still covers it.
 */
package ru.valrivik.hcs.infrastructure;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.HashMap;

public abstract class FragmentAdvanceStatePagerAdapter extends FragmentStatePagerAdapter {

    private HashMap<Integer, Fragment> mFragments = new HashMap<Integer, Fragment>();

    public abstract Fragment getFragmentItem(int position);
    public abstract void updateFragmentItem(int position, Fragment fragment);

    public FragmentAdvanceStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment result = getFragmentItem(position);
        mFragments.put(position, result);
        return result;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container,position,object);
        if (mFragments.containsKey(position)){
            mFragments.remove(position);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        for (Integer key : mFragments.keySet()) {
            // Only positions still inside getCount are refreshed; after the count drops from 5 to
            // 3, the fragments at 3 and 4 are skipped.
            if (key != null && mFragments.get(key) != null && key < getCount()){
                updateFragmentItem(key,mFragments.get(key));
            }
        }
    }

    @Override
    public int getItemPosition(Object object) {
        if(object instanceof Fragment) {
            int position = findFragmentPositionHashMap((Fragment)object);
            // A known fragment keeps its index, and one past the new count gets POSITION_NONE so
            // the pager removes it; unknown objects fall back to the default.
            if (position >=0 ){
                if (position < getCount()){
                    return position;
                }
                return POSITION_NONE;
            }
        }
        return super.getItemPosition(object);
    }

    protected int findFragmentPositionHashMap(Fragment fragment){
        for (Integer key : mFragments.keySet()) {
            if (key != null
                    && mFragments.get(key) != null
                    && mFragments.get(key) == fragment){
                return key;
            }
        }
        return -1;
    }

}
