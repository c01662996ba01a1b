/*
 * Shows the join-in screen, and closes the soft keyboard when a touch starts at a point where
 * KeyBoardUtils decides it should be hidden.
 */
package com.briterel.logistics.hotel.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;

import com.briterel.logistics.R;
import com.briterel.logistics.utils.KeyBoardUtils;

public class HotelJoinInActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_join_in);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, this);
            }
        }
        // The event is always passed on afterwards, so normal touch handling still runs.
        return super.dispatchTouchEvent(ev);
    }
}
