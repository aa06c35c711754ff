// Stand-in for the BR class of the data-binding adapters library (generated in a real build with the app's bindable ids).
package androidx.databinding.library.baseAdapters;

/** The bindable property ids; the same numbers as the app module's BR. */
public class BR {
    public static int _all = 0;
    public static int item = 1;
    public static int anchorAdapter = 2;
    public static int tuhaoNick = 3;
    public static int tuhaoScore = 4;
    public static int heartWord = 5;
    public static int anchorNick = 6;
    public static int anchorListModel = 7;
    public static int user = 8;
    public static int singleAnchorModel = 9;
    public static int medalItemClick = 10;
    public static int characterItemViewModel = 11;
    public static int medalViewModel = 12;
    public static int noChannelViewModel = 13;
    public static int myChannelItemViewModel = 14;
    public static int viewModel = 15;
    public static int userDialog = 16;
    public static int model = 17;
    public static int titleView = 18;
}
