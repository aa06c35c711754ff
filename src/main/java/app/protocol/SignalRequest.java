package app.protocol;

import android.util.SparseArray;

import app.request.Request2;

/** 通用请求包（模块类型 7） */
public class SignalRequest extends Request2 {

    public byte typeA;
    public byte typeB;

    public SignalRequest(byte a, byte b) {
        this.typeA = a;
        this.typeB = b;
    }

    @Override
    public int getModuleType() {
        return 7;
    }
    public int seqNo = 0;
    public int protocolVersion; // 协议版本号
    public int clientType; // 客户端类型
    public String appName = "";
    public String appVersion = "";
    public String osName = "";
    public String osVersion = "";
    public String token = "";
    public byte[] payloadA = null; // 二进制参数1
    public byte[] payloadB = null; //二进制参数2
    public byte[] payloadC = null; //二进制参数3

    public long requestTime ;//请求时间
    public boolean needAck = true; // 是否需要确认

    /**
     * Field order here is the wire layout the receiver decodes, so reordering or inserting a push
     * shifts every later field.
     */
    @Override
    public byte[] marshall() {
        pushByte(typeA); // 协议类型码
        pushByte(typeB); // 协议类型码

        pushInt(protocolVersion); // 协议版本号
        pushInt(clientType); // 客户端类型

        pushString16(appName); // 应用名称
        pushString16(appVersion); // 应用版本号

        pushString16(osName); // 系统名称
        pushString16(osVersion); // 系统版本号

        pushBytes(payloadA); // 业务数据1
        pushBytes(payloadB); // 业务数据2
        pushBytes(payloadC); // 业务数据3

        pushInt64(requestTime); // 请求时间
        // 构建扩展映射数据
        int extraCount = extraItems.size();
        // The count is written as an int, but each key is cast to short, so keys outside the short
        // range are cut, e.g. 70000 becomes 4464.
        pushInt(extraCount); // 扩展映射数量
        for (int idx = 0; idx < extraCount; idx++) {
            int key = extraItems.keyAt(idx);
            pushShort((short) key); // 扩展键
            pushBytes(extraItems.get(key)); // 扩展值
        }
        pushString16(token); // token

        pushBool(needAck); // 是否需要确认

        pushInt(seqNo); // 序列号

        pushBytes(extraData); // 扩展字节数据

        pushInt(extraFlag); // 扩展标志位

        pushBool(compressed); // 开启压缩标记
        pushBool(encrypted); // 是否开启加密标记
        pushBool(retransmit); // 是否重传请求标记


        // Unlike the strings above, which default to empty, sessionKey and retryCount default to
        // null.
        pushString16(sessionKey); // 会话密钥
        pushInt(deviceId); // 设备标识
        pushString16(retryCount); // 重试次数
        pushInt64(timestamp); // 时间戳（毫秒）
        pushInt(flags); // 标志位

        return super.marshall();
    }

    public byte[] extraData = null; // 扩展字节数据
    public int extraFlag = 0; // 扩展标志位

    public boolean compressed = true; // 开启压缩标记
    public boolean encrypted = false; // 是否开启加密标记
    public boolean retransmit = false; // 是否重传请求标记
    public SparseArray<byte[]> extraItems = new SparseArray<>();

    // 会话标识/密钥
    public String sessionKey;
    // 设备标识
    public int deviceId;

    // 重试次数
    public String retryCount;

    // 时间戳（毫秒）
    public long timestamp;

    // 扩展标志位
    public int flags;


}
