package br;

/**
 * Bindable property ids shared by the binding classes. Ids must be distinct because setVariable
 * tests them in an if/else chain; 0 ("_all") stands for a change to every property.
 */
public class BR {
  public static final int _all = 0;

  public static final int backgroundColor = 1;

  public static final int bgColor = 2;

  public static final int checked = 3;

  public static final int dividerVisible = 4;

  public static final int iconRes = 5;

  public static final int iconTint = 6;

  public static final int leadingIconRes = 7;

  public static final int leadingIconVisible = 8;

  public static final int subtitle = 9;

  public static final int subtitleColor = 10;

  public static final int text = 11;

  public static final int title = 12;

  public static final int titleColor = 13;

  public static final int trailingIconRes = 14;

  public static final int trailingIconVisible = 15;

  public static final int visible = 16;

  public static final int vm = 17;
}
