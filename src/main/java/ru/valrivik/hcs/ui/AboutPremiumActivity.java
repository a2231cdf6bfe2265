/*
 * Shows what premium access gives: a list of feature rows, the price taken from an integer
 * resource, and a Buy button that passes the user on to the application's premium account picker.
 * The feature list is built in code each time the screen is created.
 */
package ru.valrivik.hcs.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.activities.adapters.PremiumFeaturesAdapter;
import ru.valrivik.hcs.activities.base.BaseAuthActivity;
import ru.valrivik.hcs.activities.service.PremiumFeature;
import ru.valrivik.hcs.databinding.ActivityAboutPremiumBinding;
import ru.valrivik.hcs.infrastructure.HcsApp;

/**
 * The premium offer: what premium opens, its price, and Buy, which leads to the product choice.
 */
public class AboutPremiumActivity extends BaseAuthActivity {

    @Override
    protected void onHcsCreate(Bundle savedInstanceState) {
        // The layout is inflated with data binding; the toolbar and layout are set up from the
        // binding before the list is filled.
        ActivityAboutPremiumBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_about_premium);

        setupToolbar();
        setupLayout(binding);

        binding.rcPremiumFeatures.setLayoutManager(new LinearLayoutManager(this));
        binding.rcPremiumFeatures.setAdapter(new PremiumFeaturesAdapter(getFeatures()));
        // The price text is formatted from the integer resource, so changing that one value
        // changes what is shown here.
        binding.tvCurrentPrice.setText(getString(R.string.premium_price, getResources().getInteger(R.integer.premium_price)));
        // The purchase itself happens on the screen the application opens; this screen only starts
        // it.
        binding.btnBuy.setOnClickListener(v -> mApplication.showSelectPremiumAccount(this));
    }

    /**
     * Nothing is saved or returned when this screen closes.
     */
    @Override
    protected void beforeClose() {

    }

    /**
     * What the app gives only to premium users.
     */
    private List<PremiumFeature> getFeatures() {
        // Rows appear in the order they are added, each with an icon, a title and a description;
        // the first two quote HcsApp's free limits, so the text follows those constants.
        List<PremiumFeature> features = new ArrayList<>();
        features.add(new PremiumFeature(R.drawable.ic_house_dark, "Несколько домов",
                "Без премиум-доступа домов не больше: " + HcsApp.MAX_FREE_HOUSES_COUNT));
        features.add(new PremiumFeature(R.drawable.meter_custom, "Любое число счётчиков",
                "Без премиум-доступа счётчиков в доме не больше: " + HcsApp.MAX_FREE_METERS_COUNT));
        features.add(new PremiumFeature(R.drawable.meter_sewerage, "Водоотведение", getString(R.string.meter_description_sewerage)));
        features.add(new PremiumFeature(R.drawable.meter_summator, "Сумматор", getString(R.string.meter_description_summator)));
        features.add(new PremiumFeature(R.drawable.meter_calculator, "Счётчик по формуле", getString(R.string.meter_description_formula)));
        features.add(new PremiumFeature(R.drawable.ic_statistic, "Статистика", "Потребление по месяцам и по годам"));
        features.add(new PremiumFeature(R.drawable.ic_house_dark, "Паспорт дома",
                "Все сведения паспорта дома, сайт, телефон и e-mail управляющей организации"));
        return features;
    }
}
