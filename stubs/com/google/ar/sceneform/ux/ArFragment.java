// Stand-in for Sceneform's com.google.ar.sceneform.ux.ArFragment (see math.Vector3): the fragment
// that hosts the AR camera view. No AR session can be made on this host, so its view is an empty
// frame and a failed session goes to handleSessionException.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.ar.core.exceptions.UnavailableException;

public class ArFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Told why the AR session could not be made. */
    public void handleSessionException(UnavailableException sessionException) {
    }
}
