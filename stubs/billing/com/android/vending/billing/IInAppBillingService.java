/*
 * Stand-in for the type of the Play Store's in-app billing AIDL interface
 * (com/android/vending/billing/IInAppBillingService.aidl). The app only declares a field of this type and
 * never binds the service, so the type alone stands in for it.
 */
package com.android.vending.billing;

public interface IInAppBillingService {
}
