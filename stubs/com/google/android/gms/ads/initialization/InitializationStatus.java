// Stand-in for the ad service's SDK, which is not served: the result of MobileAds.initialize.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
