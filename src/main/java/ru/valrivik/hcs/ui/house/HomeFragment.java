/*
 * Decides what the child container of the home screen shows for the current house. After the view
 * is created, it asks GkhInfo for pending profile data keyed by the house id. If there is data, it
 * fetches the house profile from the web API, caches it and swaps in HomeHouseFragment. If not, a
 * cached profile leads straight to HomeHouseFragment, and no profile leads to
 * HomeHouseSelectFragment. Callbacks reach the UI through a Handler whose message codes drive the
 * progress bar, the error toast and the swap. HomeHouseFragment calls
 * getManagementOrganizationInfo to push the organization details onto the back stack.
 */
package ru.valrivik.hcs.ui.house;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.databinding.FragmentHomeBinding;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.services.reformagkh.GkhInfo;
import ru.valrivik.hcs.services.reformagkh.IWebApi;
import ru.valrivik.hcs.services.reformagkh.ReformaGkhWebClient;
import ru.valrivik.hcs.ui.MainActivity;

public class HomeFragment extends Fragment implements Handler.Callback {
    /**
     * Message codes handled in handleMessage. They only need to differ from one another.
     */
    private final int ERROR = -1;
    private final int SHOW_PROGRESS = 1;
    private final int HIDE_PROGRESS = 2;
    private final int SHOW_HOUSE_INFO = 3;
    private FragmentHomeBinding mBinding;
    private Handler mHandler;
    private String mHouseId;
    private MainActivity mActivity;
    private GkhInfo mGkhInfo = new GkhInfo();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof MainActivity) {
            mActivity = (MainActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // The id is read once per view creation. Both lookups and the cache write in getHouseInfo
        // use this value.
        mHouseId = HcsApp.getInstance().getCurrentHouse().getId();
        // Built with this fragment as its Callback on the thread running onCreateView, which is
        // the main thread, so every message below is handled there.
        mHandler = new Handler(this);
        // Posting defers the lookup until onCreateView has returned, so the binding the callbacks
        // touch already exists.
        mHandler.post(() -> mGkhInfo.getProfileData(mHouseId, profileData -> {
            if (profileData != null) {
                getHouseInfo(profileData.HouseId);
                // The pending data is removed as soon as the fetch starts, so it is used once;
                // later creations go down the cached-profile branch.
                mGkhInfo.deleteProfileData(mHouseId);
            } else {
                mGkhInfo.getProfile(mHouseId, profile -> {
                    if (profile != null) {
                        // Both branches move the fragment swap onto the main thread, one through
                        // the handler and one through the app's main-thread executor, because the
                        // lookup callback may run elsewhere.
                        mHandler.sendEmptyMessage(SHOW_HOUSE_INFO);
                    } else {
                        HcsApp.getExecutors().mainThread().execute(() -> {
                            replaceFragment(new HomeSelectFragment(), false);
                        });
                    }
                });
            }
        }));

        return mBinding.getRoot();
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Returns true for the four known codes. Any other code returns false, so the Handler
        // falls back to its own handleMessage.
        switch (msg.what) {
            case ERROR:
                mBinding.progress.setVisibility(View.GONE);
                mActivity.simpleError("Ошибка");
                return true;
            case SHOW_PROGRESS:
                mBinding.progress.setVisibility(View.VISIBLE);
                return true;
            case HIDE_PROGRESS:
                mBinding.progress.setVisibility(View.GONE);
                return true;
            case SHOW_HOUSE_INFO:
                replaceFragment(new HomeHouseFragment(), false);
                return true;
        }

        return false;
    }

    /**
     * Replaces whatever sits in fragment_home_container of the child manager. With toBackStack
     * set, Back restores the previous child.
     */
    private void replaceFragment(Fragment fragment, boolean toBackStack) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_home_container, fragment);

        if (toBackStack) {
            transaction.addToBackStack(null);
        }

        transaction.commit();
    }

    /**
     * Shows progress, then requests the profile by the numeric id from the profile data. On a
     * successful response with a body, the profile is cached under mHouseId and published through
     * the static HomeHouseFragment.PROFILE before the swap.
     */
    public void getHouseInfo(int id) {
        mHandler.sendEmptyMessage(SHOW_PROGRESS);
        ReformaGkhWebClient client = new ReformaGkhWebClient(true);
        IWebApi api = client.createService(IWebApi.class);
        api.getProfile(id).enqueue(new Callback<IWebApi.ResponseHouseProfile>() {
            @Override
            public void onResponse(Call<IWebApi.ResponseHouseProfile> call, Response<IWebApi.ResponseHouseProfile> response) {
                if (response.isSuccessful() && response.body() != null) {
                    mGkhInfo.cacheProfile(mHouseId, response.body());
                    HomeHouseFragment.PROFILE = response.body();
                    mHandler.sendEmptyMessage(SHOW_HOUSE_INFO);
                } else {
                    mHandler.sendEmptyMessage(ERROR);
                }

                // Sent after either response branch. onFailure sends only ERROR, whose case also
                // hides the progress bar.
                mHandler.sendEmptyMessage(HIDE_PROGRESS);
            }

            @Override
            public void onFailure(Call<IWebApi.ResponseHouseProfile> call, Throwable t) {
                mHandler.sendEmptyMessage(ERROR);
            }
        });
    }

    /**
     * Uses the activity's progress indicator, not this fragment's. A successful response stores
     * the body in the static ORGANIZATION before the fragment is created, because that fragment
     * binds to it in onCreateView.
     */
    public void getManagementOrganizationInfo(int id) {
        mActivity.showProgress();
        ReformaGkhWebClient client = new ReformaGkhWebClient(true);
        IWebApi api = client.createService(IWebApi.class);
        api.getOrganization(id).enqueue(new Callback<IWebApi.ResponseOrganization>() {
            @Override
            public void onResponse(Call<IWebApi.ResponseOrganization> call, Response<IWebApi.ResponseOrganization> response) {
                if (response.isSuccessful()) {
                    HomeManagementOrganizationFragment.ORGANIZATION = response.body();
                    // Added to the back stack, so Back returns to the house profile.
                    replaceFragment(new HomeManagementOrganizationFragment(), true);
                } else {
                    mActivity.simpleError("Ошибка");
                }
                mActivity.hideProgress();
            }

            @Override
            public void onFailure(Call<IWebApi.ResponseOrganization> call, Throwable t) {
                mActivity.hideProgress();
                mActivity.simpleError(t.getMessage());
            }
        });
    }
}
