/*
 * Reply that carries the gift price table with command 2010. The table comes either as propsList
 * or as Base64 zlib-compressed text in compressData. decompress turns that text back into JSON,
 * and compressToList parses the JSON into propsList.
 */
package com.garvato.business.revenue;

import com.yy.mobile.util.Base64Util;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.prop.PropInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.Inflater;

/**
 * 新版获取礼物资费表
 */
@DontProguardClass
public class GetPropsByAppIdResponse extends BaseRevenueResponse {

    public static final int CMD = 2010;

    public GetPropsByAppIdResponse(int seq) {
        super(CMD, seq);
    }

    public List<PropInfo> propsList;
    public String md5Version;
    public int compress;
    public String compressData;

    /**
     * A null or empty json leaves propsList as it was. A parse failure is printed and also keeps
     * the earlier list.
     */
    public void compressToList(String json) {
        if (!FP.empty(json)) {
            try {
                propsList = JsonParser.parseJsonList(json, PropInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Needs both a success result and a non-empty list, so a successful reply that has no props
     * counts as invalid.
     */
    public boolean isValid() {
        return isSuccess() && !FP.empty(propsList);
    }

    /**
     * Returns "" for empty input or when an exception occurs inside the try block. The loop ends
     * when the stream finishes, or when inflate yields nothing while more input or a dictionary is
     * needed, so truncated data returns only what was decoded.
     */
    public String decompress(String data) {
        if (FP.empty(data)) return "";
        String result = "";
        // 解码
        byte[] compressedData = Base64Util.decode(data);
        // 设置压缩数据
        Inflater inflater = new Inflater();
        inflater.setInput(compressedData, 0, compressedData.length);
        // 解压过程
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(compressedData.length);
        try {
            byte[] buffer = new byte[1024];
            while (!inflater.finished()) {
                // 解压到buffer
                int count = inflater.inflate(buffer);
                // 数据不完整时无法继续解压
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                // 将buffer的内容写入输出流
                byteArrayOutputStream.write(buffer, 0, count);
            }
            // The bytes are decoded with the platform default charset.
            result = new String(byteArrayOutputStream.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // 关闭解压缩器
        inflater.end();
        return result;
    }
}
