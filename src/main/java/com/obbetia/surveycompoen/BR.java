package com.obbetia.surveycompoen;

/**
 * A generated class to hold constant values for data binding.
 * <p>
 * You should not modify this class. It will be regenerated on clean.
 * <p>
 * You should not reference this class directly outside of your application,
 * it is intended only for use within this application.
 * If this class is missing android.databinding.DataBinderMapper must be marked
 * to be processed by annotation processor.
 */
public class BR {
  /**
   * Data binding ids. 0 means "all properties" and the rest follow variable names alphabetically,
   * so numbers shift when variables change.
   */
  public static final int _all = 0;

  public static final int developManager = 1;

  public static final int electricCompany = 2;

  public static final int model = 3;

  public static final int name = 4;

  public static final int personBean = 5;

  public static final int surveyPerson = 6;
}
