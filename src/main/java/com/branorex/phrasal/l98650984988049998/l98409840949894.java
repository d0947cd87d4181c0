/*
 * Plain row holder filled by the database reader; both fields stay null until set.
 */
package com.branorex.phrasal.l98650984988049998;

/**
 * One verb of the list: its name and its content (simple HTML).
 */
public class l98409840949894 {
    public String Category1Name;
    public String Content;
}
