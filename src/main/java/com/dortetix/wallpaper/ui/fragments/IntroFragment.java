/*
 * Shows the welcome screen. onCreateView inflates IntroFragmentBinding and returns its root, then
 * onViewCreated applies a slide-right transition and makes startButton pass the intro-to-home
 * action id. The binding lives from onCreateView until onDestroyView clears it, and getBinding does no null
 * check, so it must only be used in between.
 */
package com.dortetix.wallpaper.ui.fragments;

import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dortetix.valverdewallpapers.R;

import databinding.IntroFragmentBinding;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Introductory screen.
 *
 * This fragment shows a welcome screen whose button leads
 * to the home screen.
 */
public final class IntroFragment extends Fragment {

    private IntroFragmentBinding binding;

    private IntroFragmentBinding getBinding() {
        return this.binding;
    }

    // Releases the view binding when the view is destroyed
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment framework adds the
        // returned root to the container itself.
        binding = IntroFragmentBinding.inflate(
                inflater, container, false);
        return this.getBinding().getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEnterTransition(TransitionInflater.from(requireContext())
                .inflateTransition(R.transition.slide_right));
        // The listener is set on each new view, since a view recreated after onDestroyView has a fresh
        // startButton.
        getBinding().startButton.setOnClickListener(
                view1 -> {
                    navigateToHome(this);
                });
    }

    /**
     * Static helper taking the fragment explicitly, in the same style as the navigation helpers of
     * the other fragments.
     */
    private static void navigateToHome(IntroFragment fragment) {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_introFragment_to_homeFragment);
    }
}
