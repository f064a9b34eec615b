package com.qh.fw.base.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * Common root for every fragment.
 */
public class BaseFragment extends Fragment {
}
