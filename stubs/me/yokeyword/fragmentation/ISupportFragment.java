/*
 * Stand-in for Fragmentation's ISupportFragment (me.yokeyword:fragmentation): a fragment the stack can hold.
 */
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
