package com.briterel.logistics.Maintain.fragment;

import android.support.v4.app.Fragment;

/**
 * 维修商城的"维修"标签
 */
public class MaintainFragment extends Fragment {
}
