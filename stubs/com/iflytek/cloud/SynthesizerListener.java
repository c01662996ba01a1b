// Stand-in for the unserved iFlytek MSC SDK (its engine is native): the progress listener of
// startSpeaking. The app passes none (null), so the stand-in declares no callbacks.
package com.iflytek.cloud;

public interface SynthesizerListener {
}
