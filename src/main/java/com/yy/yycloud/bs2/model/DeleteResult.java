package com.yy.yycloud.bs2.model;

/**
 * 删除操作返回结果封装类
 */
public class DeleteResult {

}
