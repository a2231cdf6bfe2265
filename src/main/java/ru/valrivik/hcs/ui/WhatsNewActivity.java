/*
 * A pager setup for "what's new" pages. WhatsNewFragment.create builds a page fragment and stores
 * its page position in the fragment arguments under KEY_POSITION. WhatsNewAdapter, a
 * FragmentStatePagerAdapter, is the piece that reports the page count and supplies a fragment for
 * each position.
 */
package ru.valrivik.hcs.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Хост для карты "Что нового"
 */
public class WhatsNewActivity extends AppCompatActivity {
    /**
     * Argument key under which create stores a page's position; code that reads the position back
     * has to use the same key.
     */
    public static final String KEY_POSITION = "KEY_POSITION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * FragmentStatePagerAdapter keeps only the saved state of pages that are off screen, not the
     * pages themselves, so each page has to be rebuildable from its arguments.
     */
    public class WhatsNewAdapter extends FragmentStatePagerAdapter
    {

        public WhatsNewAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 0;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return null;
        }
    }



    /**
     * Фрагмент для отображения страниц
     */
    public static class WhatsNewFragment extends Fragment {

        /**
         * The position goes into the arguments instead of a field because the framework recreates
         * fragments with their arguments but not with their fields.
         */
        public static WhatsNewFragment create(int position)
        {
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_POSITION, position);

            WhatsNewFragment frg = new WhatsNewFragment();
            frg.setArguments(bundle);
            return frg;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }
}
