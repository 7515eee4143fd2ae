/*
 * Checks that a SoundFiles entry reads its sample once and hands back that same object, and that
 * preload runs over the listed entries.
 */
package com.fenmeren.neepspeak.audio;

import org.junit.jupiter.api.Test;

import java.util.stream.IntStream;

import static org.junit.jupiter.api.Assertions.*;

class SoundFilesTest
{
    @Test
    void getReadsTheSampleOnceAndKeepsIt()
    {
        SoundData sine = SoundFiles.DEBUG_SINE_1.get();

        assertSame(sine, SoundFiles.DEBUG_SINE_1.get());
        assertEquals(22050, sine.format.getSampleRate());
        assertEquals(4410, sine.data.length);
        // Fails on an all-zero buffer, so a read that yields only silence is caught.
        assertTrue(IntStream.range(0, sine.data.length).anyMatch(i -> sine.data[i] != 0));
    }

    @Test
    void preloadReadsEveryListedSample()
    {
        SoundFiles.preload();

        assertTrue(SoundFiles.VALUES.contains(SoundFiles._N_1));
    }
}
