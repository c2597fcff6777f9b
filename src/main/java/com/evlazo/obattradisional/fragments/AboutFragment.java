/*
 * Shows the about screen. onCreateView inflates the layout and attaches a FacebookClickListener to
 * the fbclick view; the listener keeps this fragment so it can start the page-viewing activity
 * from it when tapped.
 */
package com.evlazo.obattradisional.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlazo.obattradisional.R;

public class AboutFragment extends Fragment
{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_about, container, false);
        rootView.findViewById(R.id.fbclick).setOnClickListener(new FacebookClickListener(this));
        return rootView;

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

}
