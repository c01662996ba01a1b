// Stand-in for the unserved iFlytek MSC SDK (its engine is native): told when the synthesizer is
// ready (code 0) or not.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
