/*
 * Declares one public static final int constant, _all, fixed at zero.
 */
package com.example.speechtotext;

public class BR {
  public static final int _all = 0;
}
