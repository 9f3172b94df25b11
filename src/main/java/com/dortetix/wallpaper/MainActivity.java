/*
 * Hosts the app's screens and a banner ad. onCreate inflates MainActivityBinding, sets its root as
 * content, then hands a callback to the controller found for nav_host_fragment_content_main. The
 * callback hides adView while the splash or intro destination is current. Otherwise it shows
 * adView and calls initAds, which starts MobileAds and loads a request into the banner.
 */
package com.dortetix.wallpaper;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.dortetix.valverdewallpapers.R;

import databinding.MainActivityBinding;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/**
 * The main entry point of the application.
 *
 * This activity is responsible for setting up the UI, initializing AdMob,
 * and showing or hiding the banner as the navigation destination changes.
 */
public final class MainActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before setupNavigation runs, so the destination callback can always
     * read adView.
     */
    private MainActivityBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Initialize the navigation component
        setupNavigation();
    }

    private void setupNavigation() {
         NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
         navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
             int destinationId = destination.getId();
             if (destinationId == R.id.splashFragment || destinationId == R.id.introFragment) {
                 binding.adView.setVisibility(View.GONE);
             } else {
                 binding.adView.setVisibility(View.VISIBLE);
                 // Runs on every change to a destination other than splash or intro, so
                 // MobileAds.initialize is called and a new request is built each time.
                 initAds();
             }
         });
    }

    private void initAds() {
        MobileAds.initialize(this, initializationStatus -> {
            // Nothing to do once initialization completes
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
    }
}
