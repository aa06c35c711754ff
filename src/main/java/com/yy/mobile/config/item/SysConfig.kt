/*
 * Tags a class with a config key; kept in class files but not readable by runtime reflection.
 */
package com.yy.mobile.config.item

@Target(AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class SysConfig(val configKey: String = "")
