// Stand-in for the animation library's technique list (short name b_2).
package com.a.a.a;

/**
 * Only Swing exists here; the library's technique enum has many more.
 */
public enum b_2 {
    Swing
}
