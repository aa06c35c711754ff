package com.yy.lorranex.common.proto;
import com.google.protobuf.Internal;

/**
 * Each nested enum implements Internal.EnumLite, so wire numbers are converted through forNumber
 * and internalValueMap. Neither maps a number back to UNRECOGNIZED.
 */
public final class YypRecommend {

    /**
     *
     * 高价值用户行为
     *
     */
    public enum ValuableUserEvent
            implements Internal.EnumLite {
        /**
         * <pre>
         *空
         * </pre>
         *
         * <code>ValuableUserEven_UNSPECIFIED = 0;</code>
         */
        ValuableUserEven_UNSPECIFIED(0),
        /**
         * <pre>
         *进入频道
         * </pre>
         *
         * <code>enterChannel = 1;</code>
         */
        enterChannel(1),
        /**
         * <pre>
         *退出频道
         * </pre>
         *
         * <code>exitChannel = 2;</code>
         */
        exitChannel(2),
        /**
         * No forNumber case returns this entry. Its constructor stores -1 like any other entry, so
         * getNumber on it yields -1.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         *空
         * </pre>
         *
         * <code>ValuableUserEven_UNSPECIFIED = 0;</code>
         */
        public static final int ValuableUserEven_UNSPECIFIED_VALUE = 0;
        /**
         * <pre>
         *进入频道
         * </pre>
         *
         * <code>enterChannel = 1;</code>
         */
        public static final int enterChannel_VALUE = 1;
        /**
         * <pre>
         *退出频道
         * </pre>
         *
         * <code>exitChannel = 2;</code>
         */
        public static final int exitChannel_VALUE = 2;


        /**
         * Returns the stored number for every entry without exception, so UNRECOGNIZED reports -1
         * here rather than failing.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static ValuableUserEvent valueOf(int value) {
            // This overload looks up by wire number. It is distinct from the implicit
            // valueOf(String), which looks up by entry name and throws on an unknown name instead
            // of returning null.
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static ValuableUserEvent forNumber(int value) {
            // The case labels must stay equal to the constructor arguments and the _VALUE
            // constants. Adding an entry means updating all three, or lookups return null for the
            // new number.
            switch (value) {
                case 0:
                    return ValuableUserEven_UNSPECIFIED;
                case 1:
                    return enterChannel;
                case 2:
                    return exitChannel;
                default:
                    // Any number without a case gives null, including -1 and 3. Callers must check
                    // for null before using the result.
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ValuableUserEvent>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Delegates to forNumber, so lookups through this map return null for unknown numbers
         * exactly as forNumber does.
         */
        public static final Internal.EnumLiteMap<
                ValuableUserEvent> internalValueMap =
                new Internal.EnumLiteMap<ValuableUserEvent>() {
                    public ValuableUserEvent findValueByNumber(int number) {
                        return ValuableUserEvent.forNumber(number);
                    }
                };


        /**
         * Public and final, so callers can read the number directly, but it is fixed per entry at
         * construction.
         */
        public final int value;

        private ValuableUserEvent(int value) {
            this.value = value;
        }
    }

    /**
     *
     *高价值主播类型
     *
     */
    public enum ValuableType
            implements Internal.EnumLite {
        /**
         * <pre>
         *空
         * </pre>
         *
         * <code>ValuableType_UNSPECIFIED = 0;</code>
         */
        ValuableType_UNSPECIFIED(0),
        /**
         * <pre>
         *金播
         * </pre>
         *
         * <code>gold = 1;</code>
         */
        gold(1),
        /**
         * <pre>
         *银播
         * </pre>
         *
         * <code>silver = 2;</code>
         */
        silver(2),
        /**
         * <pre>
         *铜播
         * </pre>
         *
         * <code>copper = 3;</code>
         */
        copper(3),
        /**
         * <pre>
         *高潜主播
         * </pre>
         *
         * <code>highPotential = 4;</code>
         */
        highPotential(4),
        /**
         * <pre>
         *中潜主播
         * </pre>
         *
         * <code>midPotential = 5;</code>
         */
        midPotential(5),
        /**
         * <pre>
         *另一类主播
         * </pre>
         *
         * <code>other = 99;</code>
         */
        other(99),
        /**
         * As in ValuableUserEvent, forNumber never yields this entry, and getNumber on it returns
         * -1.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         *空
         * </pre>
         *
         * <code>ValuableType_UNSPECIFIED = 0;</code>
         */
        public static final int ValuableType_UNSPECIFIED_VALUE = 0;
        /**
         * <pre>
         *金播
         * </pre>
         *
         * <code>gold = 1;</code>
         */
        public static final int gold_VALUE = 1;
        /**
         * <pre>
         *银播
         * </pre>
         *
         * <code>silver = 2;</code>
         */
        public static final int silver_VALUE = 2;
        /**
         * <pre>
         *铜播
         * </pre>
         *
         * <code>copper = 3;</code>
         */
        public static final int copper_VALUE = 3;
        /**
         * <pre>
         *高潜主播
         * </pre>
         *
         * <code>highPotential = 4;</code>
         */
        public static final int highPotential_VALUE = 4;
        /**
         * <pre>
         *中潜主播
         * </pre>
         *
         * <code>midPotential = 5;</code>
         */
        public static final int midPotential_VALUE = 5;
        /**
         * <pre>
         *另一类主播
         * </pre>
         *
         * <code>other = 99;</code>
         */
        public static final int other_VALUE = 99;


        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static ValuableType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static ValuableType forNumber(int value) {
            // The numbers are not contiguous. Values 0 to 5 and 99 map to entries, while 6 to 98
            // do not.
            switch (value) {
                case 0:
                    return ValuableType_UNSPECIFIED;
                case 1:
                    return gold;
                case 2:
                    return silver;
                case 3:
                    return copper;
                case 4:
                    return highPotential;
                case 5:
                    return midPotential;
                case 99:
                    return other;
                default:
                    // Gaps between 5 and 99 land here too. For example, forNumber(6) is null while
                    // forNumber(99) is other.
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ValuableType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Shares forNumber's gaps, so findValueByNumber(50) is null.
         */
        public static final Internal.EnumLiteMap<
                ValuableType> internalValueMap =
                new Internal.EnumLiteMap<ValuableType>() {
                    public ValuableType findValueByNumber(int number) {
                        return ValuableType.forNumber(number);
                    }
                };


        public final int value;

        private ValuableType(int value) {
            this.value = value;
        }
    }

    /**
     *
     *推荐场景
     *
     */
    public enum RecommendScene
            implements Internal.EnumLite {
        /**
         * <pre>
         *默认
         * </pre>
         *
         * <code>defaultScene = 0;</code>
         */
        defaultScene(0),
        /**
         * <pre>
         *频道内
         * </pre>
         *
         * <code>inChannel = 1;</code>
         */
        inChannel(1),
        /**
         * <pre>
         *最近访问
         * </pre>
         *
         * <code>recentChannel = 2;</code>
         */
        recentChannel(2),
        /**
         * <pre>
         *我的收藏
         * </pre>
         *
         * <code>collectionChannel = 3;</code>
         */
        collectionChannel(3),
        /**
         * <pre>
         *我的关注
         * </pre>
         *
         * <code>myFollow = 4;</code>
         */
        myFollow(4),
        /**
         * <pre>
         *新用户对话
         * </pre>
         *
         * <code>newUserDialog = 5;</code>
         */
        newUserDialog(5),
        /**
         * forNumber never returns this entry. A scene number it does not know comes back as null
         * rather than as UNRECOGNIZED.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         *默认
         * </pre>
         *
         * <code>defaultScene = 0;</code>
         */
        public static final int defaultScene_VALUE = 0;
        /**
         * <pre>
         *频道内
         * </pre>
         *
         * <code>inChannel = 1;</code>
         */
        public static final int inChannel_VALUE = 1;
        /**
         * <pre>
         *最近访问
         * </pre>
         *
         * <code>recentChannel = 2;</code>
         */
        public static final int recentChannel_VALUE = 2;
        /**
         * <pre>
         *我的收藏
         * </pre>
         *
         * <code>collectionChannel = 3;</code>
         */
        public static final int collectionChannel_VALUE = 3;
        /**
         * <pre>
         *我的关注
         * </pre>
         *
         * <code>myFollow = 4;</code>
         */
        public static final int myFollow_VALUE = 4;
        /**
         * <pre>
         *新用户对话
         * </pre>
         *
         * <code>newUserDialog = 5;</code>
         */
        public static final int newUserDialog_VALUE = 5;


        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static RecommendScene valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static RecommendScene forNumber(int value) {
            // Zero maps to defaultScene, a real entry rather than an UNSPECIFIED marker, so a zero
            // number still yields a usable scene.
            switch (value) {
                case 0:
                    return defaultScene;
                case 1:
                    return inChannel;
                case 2:
                    return recentChannel;
                case 3:
                    return collectionChannel;
                case 4:
                    return myFollow;
                case 5:
                    return newUserDialog;
                default:
                    // Anything above 5 or below 0 gives null.
                    return null;
            }
        }

        public static Internal.EnumLiteMap<RecommendScene>
        internalGetValueMap() {
            return internalValueMap;
        }
        public static final Internal.EnumLiteMap<
                RecommendScene> internalValueMap =
                new Internal.EnumLiteMap<RecommendScene>() {
                    public RecommendScene findValueByNumber(int number) {
                        return RecommendScene.forNumber(number);
                    }
                };


        public final int value;

        private RecommendScene(int value) {
            this.value = value;
        }
    }

    /**
     * The numbers here are sparse. Nothing in this class treats max or server as a bound or range,
     * only as lookup keys.
     */
    public enum Constant
            implements Internal.EnumLite {
        /**
         * <code>none = 0;</code>
         */
        none(0),
        /**
         * <code>max = 1913;</code>
         */
        max(1913),
        /**
         * <code>server = 10013;</code>
         */
        server(10013),
        /**
         * Like the other enums, this entry is unreachable through forNumber, and getNumber on it
         * returns -1.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>none = 0;</code>
         */
        public static final int none_VALUE = 0;
        /**
         * <code>max = 1913;</code>
         */
        public static final int max_VALUE = 1913;
        /**
         * <code>server = 10013;</code>
         */
        public static final int server_VALUE = 10013;


        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static Constant valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static Constant forNumber(int value) {
            // Only 0, 1913 and 10013 map. Every number in between, such as 1 or 1914, gives null,
            // and forNumber(10013) returns server even though it is larger than max.
            switch (value) {
                case 0:
                    return none;
                case 1913:
                    return max;
                case 10013:
                    return server;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Constant>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Lookups through this map follow the same three-key rule as forNumber.
         */
        public static final Internal.EnumLiteMap<
                Constant> internalValueMap =
                new Internal.EnumLiteMap<Constant>() {
                    public Constant findValueByNumber(int number) {
                        return Constant.forNumber(number);
                    }
                };


        public final int value;

        private Constant(int value) {
            this.value = value;
        }
    }


}
