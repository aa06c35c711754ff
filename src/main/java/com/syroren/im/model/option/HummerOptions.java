/*
 * Chainable configuration holder with four settings: delegate mode, token type, fetch strategy and
 * manual IM mode. Every setter returns this, so options can be built in one expression. Settings
 * not set keep the field defaults: delegate mode false, token type THIRD_USER_TOKEN, fetch
 * strategy null and manual mode false.
 */
package com.syroren.im.model.option;

/**
 * 使用Hummer生成模式
 */

public class HummerOptions {

    /**
     * Defaults to false.
     */
    public boolean isDelegateMode = false;

    /**
     * Defaults to THIRD_USER_TOKEN when setTokenType is never called.
     */
    public TokenType tokenType = TokenType.THIRD_USER_TOKEN;

    /**
     * No default is assigned, so it stays null until setFetchStrategy is called.
     */
    public FetchStrategy fetchStrategy;

    /**
     * Off unless set through setIMManualMode.
     */
    public boolean isIMManualMode = false;

    /**
     *  设置APP的模式，true委托模式,false外部管理模式
     * @param isDelegateMode
     */
    public HummerOptions setIsDelegateMode(boolean isDelegateMode) {
        this.isDelegateMode = isDelegateMode;
        return this;
    }

    public boolean getIsDelegateMode(){
        return this.isDelegateMode;
    }

    public HummerOptions setTokenType(TokenType tokenType) {
        this.tokenType = tokenType;
        return this;
    }

    public TokenType getTokenType() {
        return tokenType;
    }

    public HummerOptions setFetchStrategy(FetchStrategy fetchStrategy) {
        this.fetchStrategy = fetchStrategy;
        return this;
    }

    public FetchStrategy getFetchStrategy() {
        return fetchStrategy;
    }

    public HummerOptions setIMManualMode(boolean isIMManualMode) {
        this.isIMManualMode = isIMManualMode;
        return this;
    }

    public boolean getIMManualMode() {
        return isIMManualMode;
    }

    @Override
    public String toString() {
        return "HummerOptions{" +
                "isDelegateMode=" + isDelegateMode +
                ", tokenType=" + tokenType +
                ", fetchStrategy=" + fetchStrategy +
                ", isIMManualMode=" + isIMManualMode +
                '}';
    }
}
