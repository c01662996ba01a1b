/*
 * Callback that hands a Refuel_RecyGridAdapter and its untyped item list to a listener.
 */
package com.briterel.logistics.model;

import com.briterel.logistics.HomePage.adapter.Refuel_RecyGridAdapter;

import java.util.ArrayList;

public interface RefuelCallBackValue {
    void SendMessageValue(Refuel_RecyGridAdapter recyGridAdapter, ArrayList list);
}
