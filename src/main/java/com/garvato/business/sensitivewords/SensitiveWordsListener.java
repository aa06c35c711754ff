package com.garvato.business.sensitivewords;

/**
 * The sensitive-word checks that SensitiveWordsCoreImpl answers once its word lists are loaded.
 */
public interface SensitiveWordsListener {

    /** Whether content holds a word of the high-sensitivity list. */
    boolean containHighSensitiveWord(String content);

    /** Whether content holds a word of the finance list. */
    boolean containFinanceSensitiveWord(String content);
}
