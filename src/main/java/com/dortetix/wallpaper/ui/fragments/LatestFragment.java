/*
 * Shows a two-column staggered grid of wallpapers 40 to 59 from the activity-scoped
 * WallpaperViewModel, and leads to the home, premium and wallpaper-view screens. onCreateView
 * inflates the binding and sets the layout manager. onViewCreated requests a load, observes the
 * state, and wires the swipe area and buttons. Grid positions start at zero, so onWallpaperClick
 * adds 40 to turn them back into full-list indices. The premium button's first tap only rewires
 * both buttons and adds a back handler, and later taps pass the premium action id.
 */
package com.dortetix.wallpaper.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dortetix.valverdewallpapers.R;

import wallpaper.ui.MixedGridAdapter;

import databinding.LatestFragmentBinding;

import directions.LatestNavDirections;

import kotlin.jvm.internal.Reflection;

import java.util.List;

import listeners.SwipeTouchListener;
import listeners.WallpaperClickListener;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import androidx.navigation.fragment.NavHostFragment;

import app.wallpaper.utils.WallpaperListState;

import kotlin.Lazy;
import kotlin.Unit;

import viewmodel.WallpaperViewModel;

/**
 * Fragment for displaying the latest wallpapers.
 *
 * This fragment shows a part of the wallpaper list and provides
 * navigation to the home and premium screens.
 */
public final class LatestFragment extends Fragment implements WallpaperClickListener {
    /**
     * Assigned in onCreateView and read through getBinding with no null checks, so every use
     * assumes the view exists.
     */
    private LatestFragmentBinding binding;

    private LatestFragmentBinding getBinding() {
        return binding;
    }

    /**
     * Same lazy, activity-scoped setup as HomeFragment, so both screens share one
     * WallpaperViewModel and its selected wallpaper.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(WallpaperViewModel.class),
            new ViewModelStoreSupplier(this),
            new DefaultExtrasSupplier(null, this),
            new ViewModelFactorySupplier(this));

    private void setupViewModel(){
        getViewModel().loadWallpapers();
        getViewModel().getWallpapers().observe(this.getViewLifecycleOwner(), wallpaperListState -> {
            if (wallpaperListState instanceof WallpaperListState.WallpapersSuccess) {
                List<Integer> wallpapers = ((WallpaperListState.WallpapersSuccess) wallpaperListState).getWallpapers();
                // Takes indices 40 to 59, twenty items, and requires at least 60 items, since
                // subList throws IndexOutOfBoundsException otherwise. Adapter position 0 here is
                // full-list index 40.
                showWallpapers(wallpapers.subList(40, 60));
            } else if (wallpaperListState instanceof WallpaperListState.WallpapersError) {
                ((WallpaperListState.WallpapersError) wallpaperListState).getMessage();
            }
        });
    }

    private WallpaperViewModel getViewModel() {
        return (WallpaperViewModel) this.viewModel.getValue();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewModel();
        // A left swipe passes the premium action id and a right swipe passes the home one, the
        // same ids the buttons use.
        getBinding().swipeArea.setOnTouchListener(new SwipeTouchListener(requireContext()) {
            @Override
            public void onSwipeLeft() {
                NavHostFragment.findNavController(LatestFragment.this).navigate(R.id.action_latestFragment_to_premiumFragment);
            }

            @Override
            public void onSwipeRight() {
                NavHostFragment.findNavController(LatestFragment.this).navigate(R.id.action_latestFragment_to_homeFragment);
            }
        });
        getBinding().homeButton.setOnClickListener(view1 -> {
            navigateToHome(this);
        });
        // The first tap only calls setupBackHandler and passes no action id itself. Only the
        // listener that call installs passes the premium id.
        getBinding().premiumButton.setOnClickListener(view1 -> {
            setupBackHandler(this);
        });
    }

    // Runs on a tap of the premium button: rewires both buttons and
    // pops the back stack when back is pressed
    private static void setupBackHandler(final LatestFragment fragment) {
        // navigateToHomeFromButton passes the same action id as navigateToHome, so the home button
        // acts the same after rewiring.
        fragment.getBinding().homeButton.setOnClickListener(view -> {
            navigateToHomeFromButton(fragment);
        });
        fragment.getBinding().premiumButton.setOnClickListener(view -> {
            navigateToPremium(fragment);
        });
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                final class PopOnBack extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    PopOnBack() {
                        super(1);
                    }

                    @Override
                    public Object invoke(final Object obj) {
                        this.handleBackPress((OnBackPressedCallback) obj);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Ignores its callback argument and acts on the fragment captured from the
                     * enclosing static method.
                     */
                    public final void handleBackPress(final OnBackPressedCallback callback) {
                        NavHostFragment.findNavController(fragment).popBackStack();
                    }
                }
                androidx.activity.OnBackPressedDispatcherKt.addCallback(dispatcher, fragment.getViewLifecycleOwner(), true, new PopOnBack());
            }
        }
    }

    private static void navigateToHome(final LatestFragment fragment) {
        NavHostFragment.findNavController(fragment)
                .navigate(R.id.action_latestFragment_to_homeFragment);
    }

    @Override
    public void onWallpaperClick(final int position) {
        // Adds 40 because the grid shows the sublist starting at index 40. Tapping position 3
        // selects index 43, and the last cell, position 19, selects 59.
        getViewModel().selectWallpaper(position + 40);
        // The directions receive the id of the action from the wallpaper view back to this screen,
        // unlike HomeFragment's, which names home.
        NavDirections action = LatestNavDirections.Companion.actionToWallpaperView(R.id.action_wallpaperViewFragment_to_latestFragment);
        Navigation.findNavController(requireView()).navigate(action);
    }

    private static void navigateToHomeFromButton(final LatestFragment fragment) {
        NavHostFragment.findNavController(fragment)
                .navigate(R.id.action_latestFragment_to_homeFragment);
    }

    private static void navigateToPremium(final LatestFragment fragment) {
        NavHostFragment.findNavController(fragment)
                .navigate(R.id.action_latestFragment_to_premiumFragment);
    }

    /**
     * A new adapter is built per emitted state, with this fragment receiving taps as its
     * WallpaperClickListener.
     */
    private void showWallpapers(final List<Integer> wallpapers) {
        final MixedGridAdapter adapter = new MixedGridAdapter(wallpapers, this);
        getBinding().wallpaperList.setAdapter(adapter);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = LatestFragmentBinding.inflate(
                inflater, container, false);
        // Two vertical columns, set before the observer supplies an adapter.
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        getBinding().wallpaperList.setLayoutManager(staggeredGridLayoutManager);
        return getBinding().getRoot();
    }
}
