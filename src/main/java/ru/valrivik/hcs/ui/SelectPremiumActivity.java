/*
 * Offers two premium products, a one-time purchase and a yearly subscription, through a Play
 * BillingClient that connects in onHcsCreate and disconnects in onDestroy. buy stores the chosen
 * SKU and launches the billing flow. The billing service replies in onPurchasesUpdated: the first
 * purchase whose SKU matches the stored one turns premium on, passes the price and purchase token
 * to the application, and shows a success status. Any other reply shows the unpaid status.
 */
package ru.valrivik.hcs.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.activities.base.BaseAuthActivity;
import ru.valrivik.hcs.billing.BillingConstants;
import ru.valrivik.hcs.databinding.ActivitySelectPremiumBinding;

/**
 * The premium products of BillingConstants. Buying one goes through the billing service, and only
 * a purchase it reports for that product turns premium on and is reported to the web API at the
 * offer's price; otherwise the screen says it is unpaid.
 */
public class SelectPremiumActivity extends BaseAuthActivity implements PurchasesUpdatedListener {
    private ActivitySelectPremiumBinding mBinding;
    private BillingClient mBillingClient;
    /**
     * SKU of the latest buy, used to pick the matching purchase from the update; it stays null
     * until a button is pressed.
     */
    private String mSku;

    @Override
    protected void onHcsCreate(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_premium);

        setupToolbar();
        setupLayout(mBinding);

        mBinding.btnPremiumAccount.setOnClickListener(v -> buy(BillingConstants.SKU_PREMIUM_ACCOUNT, BillingClient.SkuType.INAPP));
        mBinding.btnPremiumYearly.setOnClickListener(v -> buy(BillingConstants.SKU_PREMIUM_YEARLY, BillingClient.SkuType.SUBS));

        // The activity is the listener, so purchase results arrive in onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(this).setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@BillingClient.BillingResponse int responseCode) {
                // A purchase started before the service is ready is refused by launchBillingFlow.
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    protected void beforeClose() {

    }

    @Override
    protected void onDestroy() {
        // Closes the billing connection so it does not outlive the screen.
        mBillingClient.endConnection();
        super.onDestroy();
    }

    private void buy(String sku, String skuType) {
        // Stored before the flow starts, because the purchase update comes back later and is
        // matched against it.
        mSku = sku;
        BillingFlowParams params = BillingFlowParams.newBuilder().setSku(sku).setType(skuType).build();

        // When the launch is refused, the unpaid status is shown at once.
        if (mBillingClient.launchBillingFlow(this, params) != BillingClient.BillingResponse.OK) {
            mBinding.tvStatus.setText("Покупка не оплачена: премиум-доступ не подключён");
        }
    }

    @Override
    public void onPurchasesUpdated(@BillingClient.BillingResponse int responseCode, List<Purchase> purchases) {
        // A cancellation, an error code or a null list all fall through to the unpaid status.
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            for (int i = 0; i < purchases.size(); i++) {
                // Compared without regard to case; purchases of other SKUs in the list are
                // skipped.
                if (purchases.get(i).getSku().equalsIgnoreCase(mSku)) {
                    mApplication.setPremium(true);
                    // The amount is the same integer resource the offer screen shows, together
                    // with the token of the matching purchase.
                    mApplication.purchase(getResources().getInteger(R.integer.premium_price), purchases.get(i).getPurchaseToken());
                    mBinding.tvStatus.setText("Премиум-доступ подключён");
                    return;
                }
            }
        }

        mBinding.tvStatus.setText("Покупка не оплачена: премиум-доступ не подключён");
    }
}
