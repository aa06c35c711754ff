/*
 * Turns counts into short display strings that switch to a W+ suffix, in units of 10,000, for
 * large values, using integer division throughout.
 */
package dalvemex.board;

/**
 * 数字格式化工具，大数值转换为万(W+)单位显示
 */
public class CountFormatter {

    /**
     * 格式化人数，大于等于1000W时转换成 xW+ 格式。
     *
     * @param totalCount 总人数
     * @return 格式化后的字符串
     */
    public static String formatWanCount(long totalCount) {
        // The threshold is 10,000,000: 9,999,999 prints as is, while 12,345,678 becomes "1234W+".
        return totalCount < 10000000 ? String.valueOf(totalCount) : (totalCount / 10000 + "W+");
    }

    /**
     * 格式化数量，十万以上转换为万(W+)格式，最大显示999W+
     */
    public static String formatCount(long totalCount) {
        // 9,999,999 and above all show "999W+"; 1,000,000 to 9,999,998 show whole ten-thousands,
        // e.g. 2,345,678 gives "234W+".
        if (totalCount >= 9999999) {
            return "999W+";
        } else if (totalCount >= 1000000) {
            long wanCount = totalCount / 10000;
            return wanCount + "W+";
        } else if (totalCount >= 100000) { // 十万以上加一位小数
            long wanCount = totalCount / 10000;
            // Thousands digit after the ten-thousands, e.g. 123,456 gives wan 12 and qian 3, so
            // "12.3W+"; 120,500 gives qian 0 and prints "12W+".
            long qianCount = (totalCount - wanCount * 10000) / 1000;
            return qianCount > 0 ? (wanCount + "." + qianCount + "W+") : (wanCount + "W+");
        } else {
            return String.valueOf(totalCount);
        }
    }

    /**
     * 格式化数量标签，同 formatCount
     */
    public static String formatCountLabel(long totalCount) {
        return formatCount(totalCount);
    }
}
