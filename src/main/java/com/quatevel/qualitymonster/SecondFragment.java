/*
 * Inflates the fragment_second layout by hand and requires both its button and its text view, but
 * keeps only the button, in a FragmentSecondBinding stored in binding. onViewCreated attaches a
 * click listener to that button, so it depends on onCreateView having set binding first.
 * onDestroyView clears the field once the view is gone.
 */
package com.quatevel.qualitymonster;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.quatevel.monster.R;

import databinding.FragmentSecondBinding;

import androidx.viewbinding.ViewBindings;

public final class SecondFragment extends Fragment {

    public FragmentSecondBinding binding;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(R.layout.fragment_second, container, false);
        int id = R.id.button_second;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button_second);
        if (button != null) {
            id = R.id.textview_second;
            // The text view is looked up only so that inflation fails fast when it is missing; the
            // lookup result is discarded.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textview_second) != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                binding = new FragmentSecondBinding(layout, button);
                return layout;
            }
        }
        // id is the last ID looked up, so the message names the view that was missing, or
        // button_second if the first check failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener is an i_2 built with 1 and this fragment. binding is only non-null between
        // onCreateView and onDestroyView, which covers this call.
        binding.buttonSecond.setOnClickListener(new com.google.android.material.textfield.i_2(1, this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}
