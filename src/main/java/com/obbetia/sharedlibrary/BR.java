/*
 * Assigns fixed integer ids to data binding variable names; the mapper's reverse lookup in this
 * package knows only id 0, _all.
 */
package com.obbetia.sharedlibrary;

public class BR {
  public static final int _all = 0;

  public static final int developManager = 1;

  public static final int electricCompany = 2;

  public static final int model = 3;

  public static final int name = 4;

  public static final int personBean = 5;

  public static final int surveyPerson = 6;
}
