/*
 * Callback that hands a Tanker_RecyGridAdapter and its untyped item list to a listener.
 */
package com.briterel.logistics.model;

import com.briterel.logistics.HomePage.adapter.Tanker_RecyGridAdapter;

import java.util.ArrayList;

public interface TankerCallBackValue {
    void SendMessageValue(Tanker_RecyGridAdapter recyGridAdapter, ArrayList list);
}
