/*
 * Shows the selected wallpaper in a pager over the whole list, with its colour effects below. The
 * WallpaperViewModel is the activity-scoped one that HomeFragment and LatestFragment select in. A
 * tap on an effect shows the selected wallpaper with that tint, and back navigates with the action
 * id that the directions handed in as backAction, so it returns to the screen the user came from.
 */
package com.dortetix.wallpaper.ui.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import wallpaper.ui.EffectsAdapter;
import wallpaper.ui.WallpaperPagerAdapter;

import databinding.WallpaperViewFragmentBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import listeners.ItemClickListener;

import app.wallpaper.utils.WallpaperListState;
import app.wallpaper.utils.WallpaperUtilsKt;

import transformations.TintTransformation;

import viewmodel.WallpaperViewModel;

/**
 * Fragment for viewing one wallpaper and its colour effects.
 */
public final class WallpaperViewFragment extends Fragment implements ItemClickListener {

    private WallpaperViewFragmentBinding binding;

    /**
     * The selected wallpaper's bitmap, which the effects list and the tinted preview show.
     */
    private Bitmap bitmap;

    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(WallpaperViewModel.class),
            new ViewModelStoreSupplier(this),
            new DefaultExtrasSupplier(null, this),
            new ViewModelFactorySupplier(this));

    private WallpaperViewModel getViewModel() {
        return (WallpaperViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        binding = WallpaperViewFragmentBinding.inflate(inflater, container, false);
        binding.effectsList.setLayoutManager(
                new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewModel().getWallpapers().observe(getViewLifecycleOwner(), wallpaperListState -> {
            if (wallpaperListState instanceof WallpaperListState.WallpapersSuccess) {
                showWallpapers(((WallpaperListState.WallpapersSuccess) wallpaperListState).getWallpapers());
            }
        });
        final int backAction = requireArguments().getInt("backAction");
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        NavHostFragment.findNavController(WallpaperViewFragment.this).navigate(backAction);
                    }
                });
    }

    private void showWallpapers(final List<Integer> wallpapers) {
        final int selected = getViewModel().getSelectedWallpaper();
        binding.wallpaperPager.setAdapter(new WallpaperPagerAdapter(requireContext(), wallpapers));
        binding.wallpaperPager.setCurrentItem(selected, false);
        bitmap = WallpaperUtilsKt.loadRawBitmap(wallpapers.get(selected), requireContext());
        binding.effectsList.setAdapter(new EffectsAdapter(requireContext(), bitmap, this));
    }

    @Override
    public void onItemClick(final int position) {
        final int color = ContextCompat.getColor(requireContext(), WallpaperUtilsKt.getEffectColors().get(position));
        binding.effectPreview.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(bitmap)
                .apply(RequestOptions.bitmapTransform(new TintTransformation(color)))
                .into(binding.effectPreview);
    }

    // Releases the view binding when the view is destroyed
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
