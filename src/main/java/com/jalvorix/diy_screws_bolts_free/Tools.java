/*
 * Splits a phrase on single spaces, uppercases the first letter of each piece and joins the pieces
 * back with single spaces.
 */
package com.jalvorix.diy_screws_bolts_free;

public class Tools{
    //
    // Static method
    //
    public static String CapitalizeFirstLetterInWord(String words){
        String str = "";
        String[] strArray = words.split(" ");

        for (String s : strArray){
            // Skip empty pieces left by repeated or leading spaces
            if (s.isEmpty()){
                continue;
            }
            String firstLetter = s.substring(0,1);
            String rest = "";
            if (s.length() > 1){
                rest = s.substring(1, s.length());
            }
            // Only the first character changes. For example, "hex  socket bolt" becomes "Hex
            // Socket Bolt", and "HEX" stays unchanged.
            str += firstLetter.toUpperCase() + rest + " ";
        }
        return str.trim();
    }
}
