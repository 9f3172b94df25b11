/*
 * Returns the hosting activity's default view model factory, read through requireActivity on each
 * call to invoke, so it must run only after attachment. Together with the store and extras suppliers,
 * it ties view models to the activity.
 */
package com.dortetix.wallpaper.ui.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the hosting activity's default view model factory.
 */
public final class ViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;

    public ViewModelFactorySupplier(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
