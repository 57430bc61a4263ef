/*
 * Row data for SwrahAdapter2: an image resource and two fixed strings, plus a fourth text that
 * getString returns and setString replaces.
 */
package com.prirovel.omeradreweez;

public class SwrahItems2 {
    private final int mImageResource;
    private final String mText1;
    private final String mText2;
    /**
     * The only mutable field; the adapter does not display it.
     */
    private String text;

    public SwrahItems2(int imageResource, String text1, String text2, String text) {
        mImageResource = imageResource;
        mText1 = text1;
        mText2 = text2;
        this.text = text;
    }

    public int getmImageResource() {
        return mImageResource;
    }

    public String getmText1() {
        return mText1;
    }

    public String getmText2() {
        return mText2;
    }

    public String getString() {
        return text;
    }

    public void setString(String str) {
        text = str;
    }
}
