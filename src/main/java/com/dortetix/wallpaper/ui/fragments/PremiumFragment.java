/*
 * The premium screen: a plain page with its title.
 */
package com.dortetix.wallpaper.ui.fragments;

import androidx.fragment.app.Fragment;

import com.dortetix.valverdewallpapers.R;

/**
 * Premium screen, opened from the home and latest screens.
 */
public final class PremiumFragment extends Fragment {
    public PremiumFragment() {
        super(R.layout.premium_fragment);
    }
}
