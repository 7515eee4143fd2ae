/*
 * Checks that each PhonemeFileSet keeps its own loaded samples and that a prefix without samples
 * fails only when one is fetched.
 */
package com.fenmeren.neepspeak.phoneme;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PhonemeFileSetTest
{
    @Test
    void eachSetKeepsItsOwnCache()
    {
        PhonemeFileSet first = new PhonemeFileSet("phonemes/normal");
        PhonemeFileSet second = new PhonemeFileSet("phonemes/normal");

        assertSame(first._a.get(), first._a.get());
        // Two sets over one prefix give distinct objects holding equal bytes.
        assertNotSame(first._a.get(), second._a.get());
        assertArrayEquals(first._a.get().data, second._a.get().data);
    }

    @Test
    void aPrefixWithoutSamplesFailsInGet()
    {
        // Construction succeeds; the error appears only in get().
        PhonemeFileSet missing = new PhonemeFileSet("phonemes/none");

        IllegalStateException e = assertThrows(IllegalStateException.class, missing._a::get);
        assertTrue(e.getMessage().contains("phonemes/none/a_1.wav"), e.getMessage());
    }
}
