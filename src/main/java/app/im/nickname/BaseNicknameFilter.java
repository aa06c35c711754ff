/*
 * Abstract BaseRichTextFilter subtype that adds no members of its own.
 */
package app.im.nickname;

import com.yy.mobile.richtext.BaseRichTextFilter;

public abstract class BaseNicknameFilter extends BaseRichTextFilter {
}
