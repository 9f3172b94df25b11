/* Stand-in for the Google Mobile Ads SDK's initialization status: carries nothing here. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {}
