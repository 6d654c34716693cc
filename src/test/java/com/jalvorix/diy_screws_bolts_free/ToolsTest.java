/*
 * Checks that each word gets a capital first letter, runs of spaces collapse, the ends are trimmed
 * and an empty string stays empty.
 */
package com.jalvorix.diy_screws_bolts_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ToolsTest{
    @Test
    public void capitalizesEachWordAndDropsExtraSpaces(){
        assertEquals("A Hex Bolt M8", Tools.CapitalizeFirstLetterInWord("  a hex   bolt m8 "));
        assertEquals("", Tools.CapitalizeFirstLetterInWord(""));
    }
}
