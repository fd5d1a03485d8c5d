/*
 * Integer ids for bindable property names, numbered consecutively from 0 in alphabetical order of
 * the names. The view models and bindings use these ids.
 */
package com.telvefen;

public class BR {
  /**
   * In Android data binding, id 0 means all properties, so notifying with _all refreshes every
   * bound field.
   */
  public static final int _all = 0;

  public static final int againPass = 1;

  public static final int bean = 2;

  public static final int caseBean = 3;

  public static final int checkCode = 4;

  public static final int cityName = 5;

  public static final int coverUrl = 6;

  public static final int donateCount = 7;

  public static final int idNumber = 8;

  public static final int indexBean = 9;

  public static final int isBiddingEnable = 10;

  public static final int isLawyerLayoutEnable = 11;

  public static final int isRefreshing = 12;

  public static final int mobileNo = 13;

  public static final int money = 14;

  public static final int newPass = 15;

  public static final int oldPass = 16;

  public static final int orderCreateBean = 17;

  public static final int password = 18;

  public static final int payMoney = 19;

  public static final int percent = 20;

  public static final int realName = 21;

  public static final int refresh = 22;

  public static final int refreshListener = 23;

  public static final int signup = 24;

  public static final int targetMoney = 25;

  public static final int title = 26;

  public static final int totalHelpCount = 27;

  /**
   * The id is named totalHelpPeole, and that spelling must match the bound property name exactly.
   */
  public static final int totalHelpPeole = 28;

  public static final int totalMoney = 29;

  public static final int user = 30;

  /**
   * vm has the highest id, 31. The ids follow name order, so adding a name shifts every id after
   * it, and callers should refer to these fields by name rather than by number.
   */
  public static final int vm = 31;
}
