package com.peldabex.qurantadbrv1.fragments;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog TwoFragment keeps a field of; nothing shows it.
 */
public class CustomDialogFragment1 extends DialogFragment {
}
