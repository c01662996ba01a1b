/*
 * Callback interface that reports a click by item position.
 */
package com.briterel.logistics.User;

public interface OnItemClickListener {
    void onItemClick(int position);
}
