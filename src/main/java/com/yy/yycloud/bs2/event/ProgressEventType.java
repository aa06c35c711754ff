package com.yy.yycloud.bs2.event;

/**
 * 传送状态枚举类型
 */
public enum ProgressEventType {
    /**传送开始*/
    TRANSFER_STARTED_EVENT,
    /**传送完成*/
    TRANSFER_COMPLETED_EVENT,
    /**传送失败*/
    TRANSFER_FAILED_EVENT,
    /**传送被取消*/
    TRANSFER_CANCELED_EVENT,
    /**分块传送开始*/
    TRANSFER_PART_STARTED_EVENT,
    /**分块传送完成*/
    TRANSFER_PART_COMPLETED_EVENT
}
