// Stand-in for the unserved com.stx.xhb.xbanner library: the page change effects (Default is the
// plain slide of the ViewPager).
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    Default
}
