package com.duowan.sydedex;

/**
 * Bindable property ids of the app module, as the data-binding compiler numbers them; the same
 * numbers and names as BrIdNames in DataBinderMapperImpl. 0 (_all) means every property.
 */
public class BR {
  public static final int _all = 0;
  public static final int item = 1;
  public static final int anchorAdapter = 2;
  public static final int tuhaoNick = 3;
  public static final int tuhaoScore = 4;
  public static final int heartWord = 5;
  public static final int anchorNick = 6;
  public static final int anchorListModel = 7;
  public static final int user = 8;
  public static final int singleAnchorModel = 9;
  public static final int medalItemClick = 10;
  public static final int characterItemViewModel = 11;
  public static final int medalViewModel = 12;
  public static final int noChannelViewModel = 13;
  public static final int myChannelItemViewModel = 14;
  public static final int viewModel = 15;
  public static final int userDialog = 16;
  public static final int model = 17;
  public static final int titleView = 18;
  public static final int channelUserInfo = 19;
  public static final int tuhaoItem = 20;
}
