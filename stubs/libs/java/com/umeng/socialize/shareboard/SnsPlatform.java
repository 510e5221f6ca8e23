// Stand-in for the unserved UMeng share SDK: one entry of the share board, named by the word it shows.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    public String mShowWord;

    public SnsPlatform(String showWord) {
        mShowWord = showWord;
    }
}
