/*
 * Lets the user find a house address, either by typing a query or from the device's current
 * location, and returns the chosen address to the caller. A submitted query longer than four
 * characters goes to IWebApi.findHouses through ReformaGkhWebClient. ReformaGkhParser turns the
 * text reply into ParsedItem rows, which fill the observable list that the layout binds to. The
 * "near me" path first requests any missing location permission and resumes in
 * onRequestPermissionsResult. It then asks both the GPS and network providers for one fix,
 * reverse-geocodes it, and submits the locality and street as a query, which reruns the same text
 * search. Tapping a row finishes the screen with RESULT_OK and that row's id and value.
 */
package ru.valrivik.hcs.ui.house;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.activities.base.BaseAuthActivity;
import ru.valrivik.hcs.databinding.ActivitySelectAddressBinding;
import ru.valrivik.hcs.infrastructure.binders.ItemBinderBase;
import ru.valrivik.hcs.infrastructure.interfaces.OnClickHandler;
import ru.valrivik.hcs.services.reformagkh.IWebApi;
import ru.valrivik.hcs.services.reformagkh.ParsedItem;
import ru.valrivik.hcs.services.reformagkh.ReformaGkhParser;
import ru.valrivik.hcs.services.reformagkh.ReformaGkhWebClient;

public class SelectAddressActivity extends BaseAuthActivity {

    /**
     * Extra keys under which mItemClick puts the picked row's id and value in the result intent;
     * the caller reads the result with these.
     */
    public static final String KEY_DATA_ID = "KEY_DATA_ID";
    public static final String KEY_DATA_VALUE = "KEY_DATA_VALUE";
    /**
     * Request code matched in onRequestPermissionsResult, so that only this screen's location
     * request resumes getLocation.
     */
    private final int REQUEST_PERMISSION_LOCATION = 100;
    private ActivitySelectAddressBinding mBinding;
    private AddressModel mModel;
    private LocationManager mLocationManager;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION_LOCATION) {
            // Only grantResults[0] is checked, which is the first permission nearMeClicked asked
            // for (fine location when both were missing). An empty array, as for a cancelled
            // request, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation();
            }
        }
    }

    /**
     * Model the layout binds to through setModel; items is the list behind rvResult and is
     * refilled as a whole by appendAddresses.
     */
    public class AddressModel extends BaseObservable {
        public ObservableArrayList<ParsedItem> items = new ObservableArrayList<>();
    }

    @Override
    protected void onHcsCreate(Bundle savedInstanceState) {
        mModel = new AddressModel();
        mModel.items = new ObservableArrayList<>();

        // mBinding stays null until this call, so the setup steps and binding calls below must
        // follow it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_address);
        setupToolbar();
        setupLayout(mBinding);

        mBinding.rvResult.setLayoutManager(new LinearLayoutManager(this));
        // Exposes this activity to the layout's bindings, so they can reach its public members.
        mBinding.setView(this);
        mBinding.setModel(mModel);

        mBinding.etAddress.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                searchClicked();
                // Returning false leaves the default submit action to SearchView after the search
                // has been started.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        // The keyboard is forced open only when the search field actually took focus.
        if (mBinding.etAddress.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        // One manager is shared by getLocation and onDestroy; onDestroy relies on it having been
        // set here.
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    protected void beforeClose() {

    }

    @Override
    protected void onDestroy() {
        // A fix still awaited must not reach a closed screen.
        mLocationManager.removeUpdates(mLocationListener);
        super.onDestroy();
    }

    /**
     * Binds each ParsedItem to the BR.value variable of one row_address view.
     */
    public ItemBinderBase<ParsedItem> itemViewBinder() {
        return new ItemBinderBase<>(BR.value, R.layout.row_address);
    }

    /**
     * Replaces rather than appends: the list is cleared, then refilled, and the observable list
     * notifies the bound views. The "not found" text shows only when parsing yields zero items.
     */
    private void appendAddresses(String body) {
        List<ParsedItem> addresses = ReformaGkhParser.parse(body);
        mModel.items.clear();
        mModel.items.addAll(addresses);

        mBinding.tvNotFound.setVisibility(addresses.size() == 0 ? View.VISIBLE : View.GONE);
    }

    public void searchClicked() {
        // Hides a stale "not found" message before any new search.
        mBinding.tvNotFound.setVisibility(View.GONE);
        ReformaGkhWebClient client = new ReformaGkhWebClient(false);
        IWebApi service = client.createService(IWebApi.class);
        String query = mBinding.etAddress.getQuery().toString();

        // Queries of four characters or fewer are ignored with no message. For example, "Mira" (4)
        // does nothing, while "Mira 1" (6) is sent. The progress bar appears only for queries
        // actually sent.
        if (!TextUtils.isEmpty(query) && query.length() > 4) {
            mBinding.progressBar.setVisibility(View.VISIBLE);
            Call<String> call = service.findHouses(query, "on", 100);

            // The call runs asynchronously; Retrofit on Android delivers these callbacks on the
            // main thread, so views can be updated directly.
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Every HTTP reply, whatever its status, has its body handed to the parser;
                    // the progress bar hides only after the list is updated.
                    appendAddresses(response.body());
                    mBinding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // On a transport failure the error message is shown and the previous results
                    // stay in the list.
                    Toast.makeText(SelectAddressActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                    mBinding.progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Returns the tapped row to the caller with RESULT_OK and closes the screen.
     */
    public OnClickHandler<ParsedItem> mItemClick = (item, position) -> {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(KEY_DATA_ID, item.id);
        returnIntent.putExtra(KEY_DATA_VALUE, item.value);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    };

    /**
     * Collects only the permissions not yet granted and asks for them in one request, whose answer
     * arrives in onRequestPermissionsResult. If both are already granted, it goes straight to
     * getLocation.
     */
    public void nearMeClicked() {
        List<String> lst = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            lst.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            lst.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (lst.size() > 0) {
            // The array is sized to the list, so toArray fills it and returns it.
            String[] templ = new String[lst.size()];
            ActivityCompat.requestPermissions(this, lst.toArray(templ), REQUEST_PERMISSION_LOCATION);
        } else {
            getLocation();
        }
    }

    /**
     * Reverse-geocodes up to three candidates and uses only the first. The query "locality
     * thoroughfare" is submitted with true, which fires onQueryTextSubmit and thus searchClicked.
     * An IOException, such as an unreachable geocoding service, is only logged and leaves the
     * search field unchanged.
     */
    private void getAddressFromGeocoder(double latitude, double longitude) {
        try {
            Geocoder geo = new Geocoder(this, Locale.getDefault());
            List<Address> items = geo.getFromLocation(latitude, longitude, 3);
            if (items == null || items.isEmpty()) {
                return;
            }
            Address item = items.get(0);
            mBinding.etAddress.setQuery(item.getLocality() + " " + item.getThoroughfare(), true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when neither provider is enabled. Otherwise it asks each provider for one fix,
     * and each fix delivered goes through mLocationListener. A null looper means the callbacks
     * come on the calling thread. A SecurityException from missing permission is only logged.
     */
    private void getLocation() {
        mBinding.tvNotFound.setVisibility(View.GONE);
        boolean gpsEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gpsEnabled || networkEnabled) {
            try {
                mBinding.progressBar.setVisibility(View.VISIBLE);
                mLocationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, mLocationListener, null);
                mLocationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, mLocationListener, null);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * One listener serves both single-fix requests and is removed in onDestroy. Only
     * onLocationChanged acts: it hides the progress bar, then geocodes the fix. The other
     * callbacks are empty.
     */
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            mBinding.progressBar.setVisibility(View.GONE);
            getAddressFromGeocoder(location.getLatitude(), location.getLongitude());
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };
}
