/*
 * Shows the first intro page: fragment_tab_first is inflated without attaching it, because the
 * pager adds the returned view itself.
 */
package com.jaltalin.simss4.walkthrough.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltalin.simss4.walkthrough.R;

public class TabNextFirsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_first, container, false);
    }
}
