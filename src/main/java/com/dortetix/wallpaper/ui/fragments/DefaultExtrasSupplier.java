/*
 * Produces creation extras for a view model. invoke uses the optional extrasProducer's result when both
 * the producer and its result are non-null, and otherwise falls back to the hosting activity's
 * default extras.
 */
package com.dortetix.wallpaper.ui.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Supplies the creation extras from the given producer, falling back
 * to the hosting activity's defaults.
 */
public final class DefaultExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final Fragment fragment;

    public DefaultExtrasSupplier(final Function0 extrasProducer, final Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        // HomeFragment and LatestFragment pass null here, so for them invoke always returns the
        // activity's defaults.
        if (extrasProducer != null) {
            final CreationExtras extras = (CreationExtras) extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
