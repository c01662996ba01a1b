package com.briterel.logistics.paramBean;

/**
 * 提交邀请码
 */
public class SubmitInvitCode {
}
