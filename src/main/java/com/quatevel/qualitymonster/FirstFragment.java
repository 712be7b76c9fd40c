/*
 * Inflates the fragment_first layout by hand, checks that its button and text view exist, and
 * keeps both in a FragmentFirstBinding stored in the public binding field. onCreateView must run
 * before onViewCreated, because onViewCreated reads binding to attach the button's click listener.
 * onDestroyView clears the field, so binding is non-null only while the fragment's view exists.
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

import com.google.android.material.textfield.c;
import com.quatevel.monster.R;

import databinding.FragmentFirstBinding;

import androidx.viewbinding.ViewBindings;

public final class FirstFragment extends Fragment {

    public FragmentFirstBinding binding;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // The view is inflated without attaching it to container, because the fragment manager
        // adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_first, container, false);
        // id holds the ID being checked, so the exception below names the first missing view. For
        // example, if the button is found but textview_first is absent, id is left as
        // textview_first.
        int id = R.id.button_first;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button_first);
        if (button != null) {
            id = R.id.textview_first;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textview_first);
            if (textView != null) {
                binding = new FragmentFirstBinding((ConstraintLayout) view, button, textView, 0);
                return binding.getRoot();
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    /**
     * This runs after onCreateView has returned, so binding is already set here. The listener is a
     * c built with 2 and this fragment.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((Button) binding.buttonFirst).setOnClickListener(new c(2, this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}
