package com.yy.mobile.richtext;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import com.yy.mobile.richtext.media.ImVoiceFilter;
import com.yy.mobile.richtext.media.ImageFilter;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Turns message text into rich text: each {@link Feature} has a filter that marks its part of the
 * text (images, voice, ...); a feature without a filter leaves the text as it is.
 */
public class RichTextManager {
    private static final RichTextManager INSTANCE = new RichTextManager();

    public enum Feature {
        EMOTICON, IMAGE, VOICE, CHANNELAIRTICKET, ATMEMBER, GROUPTICKET, LINK, FILTER, FILTER_EMOTIONS,
        LINK_CLICK_HIGHLIGHT
    }

    private final Map<Feature, BaseRichTextFilter> filters = new EnumMap<>(Feature.class);

    private RichTextManager() {
        filters.put(Feature.IMAGE, new ImageFilter());
        filters.put(Feature.VOICE, new ImVoiceFilter());
        filters.put(Feature.FILTER, new TextFilter());
        filters.put(Feature.ATMEMBER, new AtMemberFilter());
    }

    public static RichTextManager getInstance() {
        return INSTANCE;
    }

    /** A copy of the text with the features' spans. */
    public SpannableString getSpannableString(Context context, CharSequence text, List<Feature> features) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        applyFeatures(context, s, features);
        return s;
    }

    /**
     * As getSpannableString, with the @ mentions at the given ranges (a dynamic's stored mentions)
     * instead of those found in the text.
     */
    public SpannableString getSpannableStringWithFilterSet(Context context, CharSequence text, List<Feature> features,
                                                           List<AtMemberFilter.AtInfo> atInfos) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (features != null) {
            for (Feature f : features) {
                BaseRichTextFilter filter = filters.get(f);
                if (filter == null) continue;
                if (f == Feature.ATMEMBER) filter.parseSpannable(context, s, 0, s.length(), atInfos);
                else filter.parseSpannable(context, s, 0, s.length());
            }
        }
        return s;
    }

    public void applyFeatures(Context context, Spannable s, List<Feature> features) {
        if (s == null || features == null) return;
        for (Feature f : features) {
            BaseRichTextFilter filter = filters.get(f);
            if (filter != null) filter.parseSpannable(context, s, 0, s.length());
        }
    }

    /** Applies every filter, with the tag as their data. */
    public void filterAll(Context context, Spannable s, int maxWidth, int maxHeight, Object tag) {
        if (s == null) return;
        for (BaseRichTextFilter filter : filters.values()) {
            if (filter instanceof ImageFilter) ((ImageFilter) filter).setMaxSize(maxWidth, maxHeight);
            filter.parseSpannable(context, s, 0, s.length(), tag);
        }
    }

    public void setSpanClickListener(Feature feature, BaseRichTextFilter.OnSpanClickListener listener) {
        BaseRichTextFilter filter = filters.get(feature);
        if (filter != null) filter.setSpanClickListener(listener);
    }

    public void clearSpanClickListener(Feature feature) {
        BaseRichTextFilter filter = filters.get(feature);
        if (filter != null) filter.clearSpanClickListener();
    }

    public void registerListener(Feature feature, RichTextCallback.OnSpanClickListener listener) {
        setSpanClickListener(feature, listener == null ? null : listener::onSpanClick);
    }

    public void unregisterListener(Feature feature) {
        clearSpanClickListener(feature);
    }
}
