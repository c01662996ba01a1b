package com.briterel.logistics;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * 功能描述:微博分享
 */
public class WBShareActivity extends WBShareCallBackActivity {
}
