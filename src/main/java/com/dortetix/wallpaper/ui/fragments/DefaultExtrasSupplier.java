/*
 * Produces creation extras for a view model. b uses the optional extrasProducer's result when both
 * the producer and its result are non-null, and otherwise falls back to the hosting activity's
 * default extras.
 */
package com.dortetix.wallpaper.ui.fragments;

import androidx.fragment.app.Fragment;

import g6.l_2;

import n0.a_2;

/**
 * Supplies the creation extras from the given producer, falling back
 * to the hosting activity's defaults.
 */
public final class DefaultExtrasSupplier extends l_2<a_2> implements f6.a_2<a_2> {
    final f6.a_2 extrasProducer;
    final Fragment fragment;

    public DefaultExtrasSupplier(final f6.a_2 extrasProducer, final Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final a_2 b() {
        final f6.a_2 producer = this.extrasProducer;
        // HomeFragment and LatestFragment pass null here, so for them b always returns the
        // activity's defaults.
        if (producer != null) {
            final a_2 extras = (a_2) producer.b();
            if (extras != null) {
                return extras;
            }
        }
        final a_2 defaultExtras =
                this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        return defaultExtras;
    }
}
