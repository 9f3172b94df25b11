/*
 * Shows a two-column staggered grid of the first 68 wallpapers from a WallpaperViewModel held in
 * the hosting activity's store, and leads to the latest, premium and wallpaper-view screens.
 * onCreateView inflates the binding and sets the layout manager. onViewCreated then requests a
 * load, observes the state, and wires the swipe area, back handling and buttons. The binding field
 * is shared by all of these steps and cleared in onDestroyView, so each use checks it for null first. A tap
 * on a grid cell returns through onWallpaperClick with a position that is also an index into the
 * full list.
 */
package com.dortetix.wallpaper.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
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

import databinding.HomeFragmentBinding;

import directions.HomeNavDirections;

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
 * Fragment for displaying the home screen with a grid of wallpapers.
 *
 * This fragment shows the wallpaper grid and provides navigation
 * to the latest and premium screens.
 */
public final class HomeFragment extends Fragment implements WallpaperClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; every use in this class checks it before touching
     * views.
     */
    private HomeFragmentBinding binding;

    private HomeFragmentBinding getBinding() {
        return binding;
    }

    /**
     * The three suppliers run only on the first getValue, which matters because requireActivity
     * throws before the fragment is attached. All of them read from the activity, so the model is
     * activity-scoped, and LatestFragment, built the same way, gets the same instance and its
     * selection.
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
                Log.d("IMages", String.valueOf(wallpapers.size()));
                // Requires at least 68 items, since subList throws IndexOutOfBoundsException
                // otherwise. Because the sublist starts at 0, adapter positions equal full-list
                // indices.
                showWallpapers(wallpapers.subList(0, 68));
            } else if (wallpaperListState instanceof WallpaperListState.WallpapersError) {
                ((WallpaperListState.WallpapersError) wallpaperListState).getMessage();
            }
        });
    }

    /**
     * The lazy holder is the raw Lazy type, so the value is cast; the first call creates the model
     * through the suppliers.
     */
    private WallpaperViewModel getViewModel() {
        return (WallpaperViewModel) this.viewModel.getValue();
    }

    // Releases the view binding when the view is destroyed
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewModel();
        if(binding != null) {
            if(binding.swipeArea != null) {
                // A left swipe uses the same action id as the latest button, so both reach the
                // same destination.
                binding.swipeArea.setOnTouchListener(new SwipeTouchListener(requireContext()) {
                    @Override
                    public void onSwipeLeft() {
                        NavHostFragment.findNavController(HomeFragment.this).navigate(R.id.action_homeFragment_to_latestFragment);
                    }
                });
            }
        }
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // Closes the app when back is pressed on the home screen
                final class FinishOnBack extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    FinishOnBack() {
                        super(1);
                    }

                    @Override
                    public Object invoke(final Object obj) {
                        this.handleBack((OnBackPressedCallback) obj);
                        return Unit.INSTANCE;
                    }

                    public final void handleBack(OnBackPressedCallback callback) {
                        // finishAffinity finishes this activity and those below it in the task
                        // with the same affinity, so back here leaves the app instead of stepping
                        // to an earlier screen.
                        HomeFragment.this.requireActivity().finishAffinity();
                    }
                }
                androidx.activity.OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, new FinishOnBack());
            }
        }
        if(binding !=null) {
            if (binding.latestButton != null) {
                binding.latestButton.setOnClickListener(view1 -> {
                    navigateToLatest(this);
                });
            }
        }
        if(binding !=null) {
            if (binding.premiumButton != null) {
                binding.premiumButton.setOnClickListener(view1 -> {
                    navigateToPremium(this);
                });
            }
        }
    }

    @Override
    public void onWallpaperClick(final int position) {
        // The position is stored unchanged because the grid begins at full-list index 0; tapping
        // the fifth cell selects index 4.
        getViewModel().selectWallpaper(position);
        // The directions receive the id of the action that leads from the wallpaper view back to
        // home.
        NavDirections direction = HomeNavDirections.Companion.actionToWallpaperView(R.id.action_wallpaperViewFragment_to_homeFragment);
        Navigation.findNavController(requireView()).navigate(direction);
    }

    /**
     * Static helper that takes the fragment explicitly and passes the same action id as the left
     * swipe.
     */
    private static void navigateToLatest(HomeFragment fragment) {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_homeFragment_to_latestFragment);
    }

    private static void navigateToPremium(HomeFragment fragment) {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_homeFragment_to_premiumFragment);
    }

    /**
     * A new adapter is built for each emitted state, with this fragment as the
     * WallpaperClickListener for taps. The null check skips setting it once onDestroyView has cleared the
     * binding.
     */
    private void showWallpapers(final List<Integer> wallpapers) {
        final MixedGridAdapter adapter = new MixedGridAdapter(wallpapers, this);
        if(binding !=null && binding.wallpaperList != null){
            binding.wallpaperList.setAdapter(adapter);
        }

    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        binding = HomeFragmentBinding.inflate(
                inflater, container, false);
        // Two vertical columns, set here so the list has a layout manager before the observer
        // delivers an adapter.
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        if(binding != null && binding.wallpaperList != null){
            binding.wallpaperList.setLayoutManager(staggeredGridLayoutManager);
        }


        return binding != null ? binding.getRoot() : null;
    }
}
