package app.galvilio.config;

/**
 * {@link YypRequestCenter} 单例构造时使用的占位参数类型
 */

public class DummyArg {
}
