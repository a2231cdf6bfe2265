/*
 * Lets the user pick a country and returns its id and name to the caller as an OK result. The list
 * starts with the view model's popular countries. The All toggle clears it and loads the full list
 * from the address service, and the Popular toggle refills it from memory. A search box in the
 * toolbar filters the list adapter as the text changes.
 */
package ru.valrivik.hcs.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filterable;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.activities.base.BaseAuthActivity;
import ru.valrivik.hcs.data.models.Country;
import ru.valrivik.hcs.databinding.ActivitySelectCountryBinding;
import ru.valrivik.hcs.domain.infrastructure.interfaces.IAddressWebService;
import ru.valrivik.hcs.infrastructure.HcsRestClient;
import ru.valrivik.hcs.infrastructure.binders.ItemBinderBase;
import ru.valrivik.hcs.infrastructure.interfaces.OnClickHandler;
import ru.valrivik.hcs.viewmodels.SelectCountryViewModel;

public class SelectCountryActivity extends BaseAuthActivity {
    /**
     * These are the result extra keys, and ProfileActivity reads the result back with the same
     * constants.
     */
    public static final String KEY_NAME = "KEY_NAME";
    public static final String KEY_ID = "KEY_ID";

    private ActivitySelectCountryBinding mBinding;

    /**
     * countries is the displayed list, and popularCountries is the preset list copied into it.
     */
    public SelectCountryViewModel mModel = new SelectCountryViewModel();

    @Override
    protected void beforeClose() {

    }

    @Override
    protected void onHcsCreate(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_country);

        setupToolbar();
        setupLayout(mBinding);

        mBinding.setView(this);
        mBinding.setModel(mModel);

        mBinding.rvCountries.setLayoutManager(new LinearLayoutManager(this));

        // Popular is the initial selection.
        showPopularCountries();
    }

    public void showPopularCountries() {
        // Progress is shown and hidden within the same call, because the popular list is copied
        // from memory.
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.btnPopular.setChecked(true);
        mBinding.btnAll.setChecked(false);

        // Clearing first keeps entries from the full list out of the popular view.
        mModel.countries.clear();
        mModel.countries.addAll(mModel.popularCountries);

        mBinding.progressBar.setVisibility(View.GONE);
    }

    public void showAllCountries() {
        mBinding.btnPopular.setChecked(false);
        mBinding.btnAll.setChecked(true);

        // The list is cleared before the request, so it stays empty while loading.
        mModel.countries.clear();
        mBinding.progressBar.setVisibility(View.VISIBLE);

        // The client is built without a token, unlike the one for ProfileActivity's password call.
        new HcsRestClient()
                .createService(IAddressWebService.class)
                .getCountries()
                .enqueue(new Callback<List<Country>>() {
                    @Override
                    public void onResponse(Call<List<Country>> call, Response<List<Country>> response) {

                        // Retrofit gives a null body for non-success statuses, so an error status
                        // leaves the list empty with no message. The btnAll check drops a reply
                        // that arrives after the user has switched back to Popular, so it cannot
                        // mix into that list.
                        if (response.body() != null && mBinding.btnAll.isChecked()) {
                            mModel.countries.addAll(response.body());
                        }

                        mBinding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<List<Country>> call, Throwable t) {
                        Toast.makeText(getApplicationContext(), "Network error", Toast.LENGTH_SHORT).show();
                        mBinding.progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * The row click handler sends the item's id and name back under the two keys and closes the
     * picker.
     */
    public OnClickHandler<Country> mCoutryClickHandler = new OnClickHandler<Country>() {
        @Override
        public void onClick(Country item, int position) {
            Intent resultData = new Intent();
            resultData.putExtra(KEY_ID, item.Id);
            resultData.putExtra(KEY_NAME, item.Name);

            setResult(Activity.RESULT_OK, resultData);
            finish();
        }
    };

    public ItemBinderBase<SelectCountryViewModel> itemViewBinder() {
        // Each row inflates adapter_countries_row and binds its item to the layout's model
        // variable.
        return new ItemBinderBase<SelectCountryViewModel>(BR.model, R.layout.adapter_countries_row);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.activity_select_country_menu, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView run its default submit handling, since filtering
                // already happens on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke, and does nothing until an adapter is attached.
                Filterable fa = (Filterable) mBinding.rvCountries.getAdapter();

                if (fa != null) {
                    fa.getFilter().filter(newText);
                }

                return false;
            }
        });

        // Returning true makes the menu appear.
        return true;
    }
}
