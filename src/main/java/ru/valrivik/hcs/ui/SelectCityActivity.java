/*
 * Lets the user pick a city in their profile's country from a server list, filtered by the search
 * box. Each change of the search text calls searchCities, which cancels the previous call, shows
 * the progress bar and enqueues a new request. The answer replaces the contents of the observable
 * list that the binding adapter shows. A tap on a row sends back the city's id and name and closes
 * the screen.
 */
package ru.valrivik.hcs.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.activities.base.BaseAuthActivity;
import ru.valrivik.hcs.data.models.City;
import ru.valrivik.hcs.databinding.ActivitySelectCityBinding;
import ru.valrivik.hcs.domain.infrastructure.interfaces.IAddressWebService;
import ru.valrivik.hcs.infrastructure.HcsRestClient;
import ru.valrivik.hcs.infrastructure.binders.BindingRecyclerViewAdapter;
import ru.valrivik.hcs.infrastructure.binders.ItemBinderBase;
import ru.valrivik.hcs.infrastructure.interfaces.OnClickHandler;

/**
 * City picker for the user's country. The search asks the server for the cities whose name holds
 * the typed text. Tapping a row returns RESULT_OK with KEY_ID and KEY_NAME.
 */
public class SelectCityActivity extends BaseAuthActivity {
    /**
     * ProfileActivity.onActivityResult reads these keys.
     */
    public static final String KEY_NAME = "KEY_NAME";
    /**
     * Holds the city id; the caller reads it with KEY_NAME.
     */
    public static final String KEY_ID = "KEY_ID";

    private ActivitySelectCityBinding mBinding;
    /**
     * Observable, so the adapter follows the clear and addAll made in the request callback.
     */
    private final ObservableArrayList<City> mCities = new ObservableArrayList<>();
    /**
     * Only the latest request is kept, which is the one a new search cancels.
     */
    private Call<List<City>> mRequest;

    @Override
    protected void beforeClose() {

    }

    @Override
    protected void onHcsCreate(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_city);

        setupToolbar();
        setupLayout(mBinding);

        mBinding.rvCities.setLayoutManager(new LinearLayoutManager(this));
        // Each row is the adapter_cities_row layout with the City bound to BR.model, and taps go
        // to mCityClickHandler.
        mBinding.rvCities.setAdapter(new BindingRecyclerViewAdapter<>(
                new ItemBinderBase<City>(BR.model, R.layout.adapter_cities_row), mCities, mCityClickHandler, city -> city.Name));

        // The first load has no filter and lists every city of the country.
        searchCities(null);
    }

    /**
     * An empty name asks for the country's cities. A request still running is cancelled, so an
     * older answer never replaces a newer one.
     */
    private void searchCities(String name) {
        if (mRequest != null) {
            mRequest.cancel();
        }

        // The country comes from the signed-in user's profile, so every search stays inside it.
        int countryId = getCurrentUser().getDto().CountryId;
        IAddressWebService service = new HcsRestClient().createService(IAddressWebService.class);
        // A null or empty name uses the overload without a name filter.
        mRequest = TextUtils.isEmpty(name) ? service.getCities(countryId) : service.getCities(countryId, name);

        mBinding.progressBar.setVisibility(View.VISIBLE);
        mRequest.enqueue(new Callback<List<City>>() {
            @Override
            public void onResponse(Call<List<City>> call, Response<List<City>> response) {
                // Cleared first, so the list shows only this answer; an empty body leaves it
                // empty.
                mCities.clear();
                if (response.body() != null) {
                    mCities.addAll(response.body());
                }

                mBinding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<City>> call, Throwable t) {
                // A cancelled call was replaced by a newer search whose callback will hide the
                // progress bar, so no error toast is shown for it.
                if (call.isCanceled()) {
                    return;
                }

                mBinding.progressBar.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns the tapped city to the caller and closes this screen.
     */
    public OnClickHandler<City> mCityClickHandler = new OnClickHandler<City>() {
        @Override
        public void onClick(City item, int position) {
            Intent resultData = new Intent();
            // The caller reads these two extras under the keys declared above.
            resultData.putExtra(KEY_ID, item.Id);
            resultData.putExtra(KEY_NAME, item.Name);

            setResult(Activity.RESULT_OK, resultData);
            finish();
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The same single search action as the country picker.
        getMenuInflater().inflate(R.menu.activity_select_country_menu, menu);

        // The menu's search action is taken by its id.
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; the search has
                // already run as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke sends a request, and clearing the text brings back the whole
                // country.
                searchCities(newText);
                return false;
            }
        });

        // True, so the menu is shown.
        return true;
    }
}
