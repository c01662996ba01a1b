// Stand-in for the unserved com.bigkoo.pickerview library: receives the caller's own picker layout
// (Builder.setLayoutRes) once it is inflated, so the caller can wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
