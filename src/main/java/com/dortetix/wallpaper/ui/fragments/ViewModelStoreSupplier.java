/*
 * Returns the view model store of the activity hosting the given fragment, so every fragment using
 * it shares view models with that activity. invoke calls requireActivity each time, so it must only run
 * while the fragment is attached.
 */
package com.dortetix.wallpaper.ui.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the hosting activity's view model store for the shared view model.
 */
public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public ViewModelStoreSupplier(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
