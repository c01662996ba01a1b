package com.briterel.logistics.User.activity;

import com.uuzuche.lib_zxing.activity.CaptureActivity;

/**
 * 扫描订单凭证二维码。扫描界面与结果都由lib_zxing的CaptureActivity提供：结果通过setResult返回，
 * extras中result_type为1(成功，内容在result_string中)或2(解析失败)。
 */
public class CustomZxingActivity extends CaptureActivity {
}
