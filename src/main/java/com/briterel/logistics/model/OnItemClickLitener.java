/*
 * Callback for a click on a list item, given the view and its position.
 */
package com.briterel.logistics.model;

import android.view.View;

public interface OnItemClickLitener {
    void onItemClick(View view, int position);
}
